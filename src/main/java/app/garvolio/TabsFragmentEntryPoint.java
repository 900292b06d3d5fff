package app.garvolio;

import com.evlanix.massreadings.ui.TabsFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Lets TabsFragmentBase inject the tabs screen's fragment from its fragment component.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface TabsFragmentEntryPoint {
    void injectFragment(TabsFragment fragment);
}
