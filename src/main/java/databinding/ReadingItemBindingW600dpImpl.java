package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The w600dp binding of reading_item. There is no layout-w600dp/reading_item, so this binds the
 * same views as ReadingItemBindingImpl.
 */
public class ReadingItemBindingW600dpImpl extends ReadingItemBindingImpl {

    public ReadingItemBindingW600dpImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
