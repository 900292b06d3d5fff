// Stand-in for androidx.databinding.DataBinderMapper (data-binding runtime), under the shortened name its Java callers use.
package androidx.databinding;

import android.view.View;

import java.util.List;

/** Maps a layout resource id and its inflated view(s) to the layout's binding class. */
public abstract class c_2 {

    /** The mappers of the modules this one depends on (collectDependencies). */
    public abstract List<c_2> a();

    /**
     * The binding for a layout inflated as one root view (getDataBinder), or null when this
     * mapper does not know the layout.
     */
    public abstract ViewDataBinding b(d_2 component, View view, int layoutId);

    /**
     * The binding for a layout whose top-level views were added to a parent, as a merge layout is
     * (getDataBinder with a view array), or null when this mapper does not know the layout.
     */
    public abstract ViewDataBinding c(d_2 component, View[] views, int layoutId);
}
