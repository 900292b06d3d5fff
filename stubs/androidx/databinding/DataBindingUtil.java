// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime): inflates a layout and creates its binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates data-binding layouts and asks the merged mapper for their bindings. */
public class DataBindingUtil {

    /** The merged mapper: the app's mapper and its dependencies. */
    private static final c_2 sMapper = new DataBinderMapperImpl();

    /** The app has no DataBindingComponent, so bindings get none. */
    private static final d_2 sDefaultComponent = null;

    private DataBindingUtil() {
    }

    /**
     * Inflates {@code layoutId} and returns its binding, or null when no mapper knows the layout.
     * With {@code attachToParent} the inflated views are added to {@code parent}, and the binding
     * is made for the newly added child (or, for a layout that added several, for all of them).
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        final boolean useChildren = parent != null && attachToParent;
        final int startChildren = useChildren ? parent.getChildCount() : 0;
        final View view = inflater.inflate(layoutId, parent, attachToParent);
        if (!useChildren) {
            return (T) sMapper.b(sDefaultComponent, view, layoutId);
        }
        final int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return (T) sMapper.b(sDefaultComponent, parent.getChildAt(startChildren), layoutId);
        }
        final View[] children = new View[added];
        for (int i = 0; i < added; i++) {
            children[i] = parent.getChildAt(startChildren + i);
        }
        return (T) sMapper.c(sDefaultComponent, children, layoutId);
    }
}
