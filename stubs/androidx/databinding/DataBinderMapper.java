// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime).
package androidx.databinding;

import android.view.View;

import java.util.List;

/** Maps a layout resource id and its inflated view(s) to the layout's binding class. */
public abstract class DataBinderMapper {

    /** The mappers of the modules this one depends on. */
    public abstract List<DataBinderMapper> collectDependencies();

    /**
     * The binding for a layout inflated as one root view, or null when this mapper does not know
     * the layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);

    /**
     * The binding for a layout whose top-level views were added to a parent, as a merge layout's
     * are, or null when this mapper does not know the layout.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId);
}
