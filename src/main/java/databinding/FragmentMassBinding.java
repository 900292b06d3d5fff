/*
 * Data-binding base for the mass screen's layout. It holds only the recycler view its subclass
 * looks up by id and passes its local field count to ViewDataBinding.
 */
package databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of layout/fragment_mass.
 */
public abstract class FragmentMassBinding extends ViewDataBinding {
    public final RecyclerView recycler;

    protected FragmentMassBinding(Object bindingComponent, View root, int localFieldCount,
            RecyclerView recycler) {
        super(bindingComponent, root, localFieldCount);
        this.recycler = recycler;
    }
}
