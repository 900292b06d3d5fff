package databinding;

import android.view.View;

import androidx.databinding.d_2;
import androidx.recyclerview.widget.RecyclerView;

import com.evlanix.massreadings.R;

public class FragmentMassBindingImpl extends FragmentMassBinding {

    public FragmentMassBindingImpl(d_2 bindingComponent, View root) {
        super(bindingComponent, root, 0, (RecyclerView) root.findViewById(R.id.recycler));
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variable.
    }
}
