// Stand-in for androidx.databinding.DataBindingUtil (data-binding runtime): inflates a layout and creates its binding.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/** Inflates data-binding layouts and asks the merged mapper for their bindings. */
public class DataBindingUtil {

    /** The merged mapper: the app's mapper and its dependencies. */
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    private DataBindingUtil() {
    }

    /**
     * Inflates {@code layoutId} and returns its binding, or null when no mapper knows the layout.
     * Attached to {@code parent}, the binding is made for the newly added child.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, attachToParent);
        if (parent != null && attachToParent) {
            root = parent.getChildAt(parent.getChildCount() - 1);
        }
        return (T) sMapper.getDataBinder(null, root, layoutId);
    }
}
