/*
 * Looks up the order, label and message views in the item root and fills them from the bound
 * Reading. setReading stores the Reading and requests a rebind. executeBindings then copies order,
 * label and getMessage() into the views, or clears all three when the Reading is null.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evlanix.massreadings.R;

import app.garvolio.Reading;

/**
 * The binding of layout/reading_item.
 */
public class ReadingItemBindingImpl extends ReadingItemBinding {

    public ReadingItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.readingLabel),
                (TextView) root.findViewById(R.id.readingMessage),
                (TextView) root.findViewById(R.id.readingOrder));
    }

    @Override
    public void setReading(Reading reading) {
        mReading = reading;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        Reading reading = mReading;
        String order = null;
        String label = null;
        String message = null;
        if (reading != null) {
            order = reading.order;
            label = reading.label;
            // Unlike order and label, the message is read through a method call rather than a
            // field.
            message = reading.getMessage();
        }
        readingOrder.setText(order);
        readingLabel.setText(label);
        readingMessage.setText(message);
    }
}
