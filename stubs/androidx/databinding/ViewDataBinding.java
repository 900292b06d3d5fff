// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime): base class of the layout binding classes.
package androidx.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a binding's root view and runs the subclass's bindings. Unlike the real runtime, which
 * posts a rebind to the next frame, requestRebind() here runs the bindings at once, on the
 * calling thread.
 */
public abstract class ViewDataBinding implements ViewBinding {

    private final View mRoot;

    /** True while executeBindings() runs, so that a rebind requested from inside it is queued. */
    private boolean mIsExecutingPendingBindings;

    /** A rebind was requested while the bindings were running: run them once more afterwards. */
    private boolean mRebindRequested;

    /**
     * @param bindingComponent the DataBindingComponent (a {@link d_2}) or null; this stand-in has
     *                         no binding adapters that would need it
     * @param root             the root view of the inflated layout
     * @param localFieldCount  how many observable fields the binding watches; not used here, as
     *                         this stand-in runs bindings only when asked to
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        if (root == null) {
            throw new NullPointerException("root view must not be null");
        }
        if (bindingComponent != null && !(bindingComponent instanceof d_2)) {
            throw new IllegalArgumentException(
                    "bindingComponent must be a DataBindingComponent or null, not "
                            + bindingComponent.getClass().getName());
        }
        mRoot = root;
    }

    /** The outermost view of the layout this binding belongs to. */
    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Writes the binding's variables into its views. */
    protected abstract void executeBindings();

    /**
     * Runs the bindings now. A call made while the bindings are running (for example from a
     * setter called by them) does not nest: the bindings run once more after the current pass.
     */
    public void executePendingBindings() {
        if (mIsExecutingPendingBindings) {
            mRebindRequested = true;
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            do {
                mRebindRequested = false;
                executeBindings();
            } while (mRebindRequested);
        } finally {
            mIsExecutingPendingBindings = false;
            mRebindRequested = false;
        }
    }

    /**
     * Called by the binding classes' variable setters. This stand-in runs the bindings at once,
     * synchronously.
     */
    protected void requestRebind() {
        executePendingBindings();
    }
}
