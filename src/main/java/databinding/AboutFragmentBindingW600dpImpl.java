package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * There is no layout-w600dp/about_fragment, so this binds the same views as the default.
 */
public class AboutFragmentBindingW600dpImpl extends AboutFragmentBindingImpl {

    public AboutFragmentBindingW600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
