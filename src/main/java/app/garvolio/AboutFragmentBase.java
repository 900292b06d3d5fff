/*
 * Connects AboutFragment to Hilt. On attach it builds a context wrapper bound to this fragment,
 * checks that a repeated attach comes from the same activity, and injects the fragment once
 * through AboutFragmentEntryPoint, taken from a component manager created lazily. getContext and
 * onGetLayoutInflater hand out contexts wrapped around this fragment, and the view-model factory
 * is wrapped by Hilt. Because the injection step casts this to AboutFragment, only AboutFragment
 * or its subclasses may extend this class.
 */
package app.garvolio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evlanix.massreadings.ui.AboutFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class AboutFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Built on first need by ensureContextWrapper and never replaced, so one wrapper serves
     * getContext and the activity check of later attaches.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Copied from the get-context fix flag when the wrapper is built; while true, getContext keeps
     * returning the wrapper even after the base context is gone.
     */
    public boolean hasBaseContext;
    /**
     * Volatile, so the double-checked locking in generatedComponent() never hands another thread
     * a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AboutFragmentBase() {
    }

    public AboutFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the delegate, so Hilt supplies the view models it
        // knows about and the default factory handles the rest.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and hasBaseContext is false. Once
        // hasBaseContext is true, the stored wrapper is returned even if super.getContext() later
        // gives null.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On the first attach the wrapper is still null and the check passes; only a re-attach of
        // the same instance compares activities.
        Context context = contextWrapper;
        boolean sameActivity = true;
        if (context != null) {
            Context unwrapped;
            unwrapped = context;
            // Unwrap until the underlying activity is reached
            while (unwrapped instanceof ContextWrapper) {
                if (unwrapped instanceof Activity) break;
                unwrapped = ((ContextWrapper) unwrapped).getBaseContext();
            }
            // Identity comparison: an instance kept across an activity recreation finds the old
            // activity under its wrapper, so checkState throws IllegalStateException.
            if (unwrapped != activity) {
                sameActivity = false;
            }
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag lets both onAttach callbacks share one injection, so whichever runs second skips
        // it.
        if (!injected) {
            injected = true;
            AboutFragmentEntryPoint entryPoint = (AboutFragmentEntryPoint) (generatedComponent());
            // This cast throws ClassCastException unless the runtime class is AboutFragment or a
            // subclass of it.
            AboutFragment fragment = (AboutFragment) this;
            entryPoint.injectFragment(fragment);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads super.getContext(), not the overridden getContext(), which would call back
            // into this method while the wrapper is still null.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AboutFragmentEntryPoint entryPoint = (AboutFragmentEntryPoint) (generatedComponent());
            AboutFragment fragment = (AboutFragment) this;
            entryPoint.injectFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cachedInflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater's own context is wrapped around this fragment, so views inflated through it
        // get a context tied to the fragment's component.
        return cachedInflater.cloneInContext(FragmentComponentManager.createContextWrapper(cachedInflater, this));
    }

    // Creates the component manager once, guarded by double-checked locking
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Every call goes through the single manager, so both attach callbacks and any later
        // caller reach the same component.
        return componentManager.generatedComponent();
    }

}
