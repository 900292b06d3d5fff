package app.garvolio;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.o_2;
import androidx.lifecycle.ViewModelProvider;

import com.evlanix.massreadings.ui.AboutFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

/**
 * Base for the about screen's fragment. It wraps the fragment's context and injects once, from
 * whichever attach callback runs first.
 */
public abstract class AboutFragmentBase extends o_2 implements b8.b_2 {

    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public boolean hasBaseContext;
    /**
     * Volatile, so the double-checked locking in c() never hands another thread a half-built
     * manager.
     */
    public volatile dagger.hilt.android.internal.managers.f componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public AboutFragmentBase() {
    }

    public AboutFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return y7.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context l() {
        // Returns null only when there is no base context and hasBaseContext is false. Once
        // hasBaseContext is true, the stored wrapper is returned even if super.l() later gives
        // null.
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
            // Compares identity after unwrapping. A wrapper left from an earlier attach must lead
            // back to this same activity, otherwise sameActivity is false when it reaches the
            // check below.
            if (unwrapped != activity) {
                sameActivity = false;
            }
        }
        b0.a_2.c(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        // The flag lets z and A share one injection, so whichever runs second skips it.
        if (!injected) {
            injected = true;
            AboutFragmentEntryPoint entryPoint = (AboutFragmentEntryPoint) (c());
            AboutFragment fragment = (AboutFragment) this;
            entryPoint.injectFragment();
        }
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // The wrapper is built once and then reused. hasBaseContext is set only here, at the
            // same moment, and is never updated afterwards.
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
            AboutFragmentEntryPoint entryPoint = (AboutFragmentEntryPoint) (c());
            AboutFragment fragment = (AboutFragment) this;
            entryPoint.injectFragment();
        }
    }

    @Override
    public final LayoutInflater G(Bundle savedInstanceState) {
        LayoutInflater cachedInflater = super.G(savedInstanceState);
        // Builds a fresh wrapper on every call, unlike contextWrapper, which is built only once.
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
