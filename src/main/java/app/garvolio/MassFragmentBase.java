package app.garvolio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelProvider;

import com.evlanix.massreadings.ui.MassFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for the mass screen's fragment. It wraps the fragment's context and injects once, from
 * whichever attach callback runs first.
 */
public abstract class MassFragmentBase extends o_2 implements b8.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * Volatile, so the double-checked locking in c() never hands another thread a half-built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MassFragmentBase() {
    }

    public MassFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context l() {
        // Returns null only when there is no base context and hasBaseContext is false. After that,
        // the stored wrapper is returned even if super.l() gives null.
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
            // Compares identity after unwrapping. A wrapper from an earlier attach must reach this
            // same activity, or sameActivity goes false into the check below.
            if (unwrapped != activity) {
                sameActivity = false;
            }
        }
        b0.a_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // Shared with A, so injection happens once whichever attach callback fires first.
        if (!injected) {
            injected = true;
            MassFragmentEntryPoint entryPoint = (MassFragmentEntryPoint) (c());
            MassFragment fragment = (MassFragment) this;
            entryPoint.injectFragment();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is created once and reused. hasBaseContext is assigned only here and
            // never refreshed.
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
            MassFragmentEntryPoint entryPoint = (MassFragmentEntryPoint) (c());
            MassFragment fragment = (MassFragment) this;
            entryPoint.injectFragment();
        }
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater cachedInflater = super.G(savedInstanceState);
        // Builds a new wrapper on every call, while contextWrapper itself stays a single instance.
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
