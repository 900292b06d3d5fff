// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime): base class of the layout binding classes.
package androidx.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Holds a binding's root view and runs the subclass's bindings. Unlike the real runtime, which
 * posts a rebind to the next frame, requestRebind() here runs the bindings at once.
 */
public abstract class ViewDataBinding implements ViewBinding {

    private final View mRoot;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Writes the binding's variables into its views. */
    protected abstract void executeBindings();

    public void executePendingBindings() {
        executeBindings();
    }

    /** Called by the binding classes' variable setters. */
    protected void requestRebind() {
        executePendingBindings();
    }
}
