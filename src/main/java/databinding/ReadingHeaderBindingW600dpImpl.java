package databinding;

import android.view.View;

import androidx.databinding.d_2;

/**
 * There is no layout-w600dp/reading_header, so this binds the same views as the default.
 */
public class ReadingHeaderBindingW600dpImpl extends ReadingHeaderBindingImpl {

    public ReadingHeaderBindingW600dpImpl(d_2 bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
