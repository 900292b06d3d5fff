package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * There is no layout-w600dp/reading_footer, so this binds the same views as the default.
 */
public class ReadingFooterBindingW600dpImpl extends ReadingFooterBindingImpl {

    public ReadingFooterBindingW600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
