package databinding;

import android.view.View;

import androidx.databinding.d_2;

/**
 * There is no layout-w600dp/about_fragment, so this binds the same views as the default.
 */
public class AboutFragmentBindingW600dpImpl extends AboutFragmentBindingImpl {

    public AboutFragmentBindingW600dpImpl(d_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
