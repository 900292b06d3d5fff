package app.garvolio;

import com.evlanix.massreadings.ui.AboutFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Lets AboutFragmentBase inject the about screen's fragment from its fragment component.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface AboutFragmentEntryPoint {
    void injectFragment(AboutFragment fragment);
}
