package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * There is no layout-w600dp/fragment_mass, so this binds the same views as the default.
 */
public class FragmentMassBindingW600dpImpl extends FragmentMassBindingImpl {

    public FragmentMassBindingW600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
