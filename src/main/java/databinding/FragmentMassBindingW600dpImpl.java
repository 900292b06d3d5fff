package databinding;

import android.view.View;

import androidx.databinding.d_2;

/**
 * There is no layout-w600dp/fragment_mass, so this binds the same views as the default.
 */
public class FragmentMassBindingW600dpImpl extends FragmentMassBindingImpl {

    public FragmentMassBindingW600dpImpl(d_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
