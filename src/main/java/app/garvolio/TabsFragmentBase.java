package app.garvolio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelProvider;

import com.evlanix.massreadings.ui.TabsFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for the tabs screen's fragment. It wraps the fragment's context and injects once, from
 * whichever attach callback runs first.
 */
public abstract class TabsFragmentBase extends o_2 implements b8.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * Volatile, so the double-checked locking in c() never exposes a partly built manager to
     * another thread.
     */
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public TabsFragmentBase() {
    }

    public TabsFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context l() {
        // Returns null only when there is no base context and hasBaseContext is false. Once that
        // flag is true, the wrapper is returned regardless of super.l().
        if (super.l() == null && !hasBaseContext) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void z(Activity activity) {
        super.F = true;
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
            // Compares identity after unwrapping. An existing wrapper must lead to this same
            // activity, or sameActivity is false for the check below.
            if (unwrapped != activity) {
                sameActivity = false;
            }
        }
        b0.a_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Shared with A, so only the first attach callback injects.
        if (!injected) {
            injected = true;
            TabsFragmentEntryPoint entryPoint = (TabsFragmentEntryPoint) (c());
            TabsFragment fragment = (TabsFragment) this;
            entryPoint.injectFragment();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built once and reused. hasBaseContext is captured here only and not
            // updated later.
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(super.l(), this);
            hasBaseContext = w7.a_2.a(super.l());
        }
    }

    @Override
    public final void A(Context context) {
        super.A(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            TabsFragmentEntryPoint entryPoint = (TabsFragmentEntryPoint) (c());
            TabsFragment fragment = (TabsFragment) this;
            entryPoint.injectFragment();
        }
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater cachedInflater = super.G(savedInstanceState);
        // Builds a new wrapper on every call, unlike the single contextWrapper.
        return cachedInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(cachedInflater, this));
    }

    // Creates the component manager once, guarded by double-checked locking
    @Override
    public final Object c() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new dagger.hilt.android.internal.managers.f(this);
                }
            }
        }
        return componentManager.c();
    }

}
