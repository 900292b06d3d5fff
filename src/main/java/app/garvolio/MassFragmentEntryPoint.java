package app.garvolio;

import com.evlanix.massreadings.ui.MassFragment;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;

/**
 * Lets MassFragmentBase inject the mass screen's fragment from its fragment component.
 */
@EntryPoint
@InstallIn(FragmentComponent.class)
public interface MassFragmentEntryPoint {
    void injectFragment(MassFragment fragment);
}
