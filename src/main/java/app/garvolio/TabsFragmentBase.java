/*
 * Connects TabsFragment to Hilt. On attach it builds a fragment-bound context wrapper, rejects a
 * repeated attach to another activity, and injects the fragment once through
 * TabsFragmentEntryPoint, obtained from a component manager made on first use. getContext and
 * onGetLayoutInflater give out contexts wrapped around this fragment, and the view-model factory
 * is wrapped by Hilt. The injection cast restricts subclasses to TabsFragment or its subclasses.
 */
package app.garvolio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.evlanix.massreadings.ui.TabsFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class TabsFragmentBase extends Fragment implements GeneratedComponentManager<Object> {

    /**
     * Made once by ensureContextWrapper and then kept; a later attach unwraps it to find the
     * activity it was built for.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Taken from the get-context fix flag when the wrapper is made; while true, getContext returns
     * the wrapper even after the base context becomes null.
     */
    public boolean hasBaseContext;
    /**
     * Volatile, so the double-checked locking in generatedComponent() never exposes a partly built
     * manager to another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public TabsFragmentBase() {
    }

    public TabsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the delegate, so view models that Hilt does not provide
        // still come from the default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and hasBaseContext is false. Once that
        // flag is true, the wrapper is returned regardless of super.getContext().
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Null on first attach, so the check passes; only a re-attach of this same instance
        // compares the old activity with the new one.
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
            // A reference check: reusing this instance with a recreated activity leaves the old
            // activity under the wrapper, and checkState then throws IllegalStateException.
            if (unwrapped != activity) {
                sameActivity = false;
            }
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Shared with onAttach(Context), so only the first attach callback injects.
        if (!injected) {
            injected = true;
            TabsFragmentEntryPoint entryPoint = (TabsFragmentEntryPoint) (generatedComponent());
            // Fails with ClassCastException unless the runtime class is TabsFragment or a subclass
            // of it.
            TabsFragment fragment = (TabsFragment) this;
            entryPoint.injectFragment(fragment);
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Calls super.getContext() because the overridden getContext() calls back into this
            // method and would recurse while the wrapper is null.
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
            TabsFragmentEntryPoint entryPoint = (TabsFragmentEntryPoint) (generatedComponent());
            TabsFragment fragment = (TabsFragment) this;
            entryPoint.injectFragment(fragment);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cachedInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater with a context tied to this fragment, so views it inflates can reach
        // the fragment's component.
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
        // All callers, including both attach callbacks, get the component through this single
        // manager.
        return componentManager.generatedComponent();
    }

}
