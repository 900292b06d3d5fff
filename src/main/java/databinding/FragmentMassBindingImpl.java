/*
 * Concrete mass-screen binding. It looks up R.id.recycler under root without a check, so a layout
 * without it leaves recycler null. executeBindings has nothing to set.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evlanix.massreadings.R;

public class FragmentMassBindingImpl extends FragmentMassBinding {

    public FragmentMassBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (RecyclerView) root.findViewById(R.id.recycler));
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variable.
    }
}
