package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * There is no layout-w600dp/reading_header, so this binds the same views as the default.
 */
public class ReadingHeaderBindingW600dpImpl extends ReadingHeaderBindingImpl {

    public ReadingHeaderBindingW600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
