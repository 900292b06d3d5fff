package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * There is no layout-w600dp/fragment_tabs, so this binds the same views as the default.
 */
public class FragmentTabsBindingW600dpImpl extends FragmentTabsBindingImpl {

    public FragmentTabsBindingW600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
