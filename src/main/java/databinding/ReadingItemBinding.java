/*
 * Declares the order, label and message TextViews of the item layout and the Reading they show. A
 * subclass finds the views in the root and implements setReading.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.garvolio.Reading;

/**
 * Binding of layout/reading_item.
 */
public abstract class ReadingItemBinding extends ViewDataBinding {
    public final TextView readingLabel;
    public final TextView readingMessage;
    public final TextView readingOrder;

    /**
     * Null until setReading stores a Reading; getReading returns it unchanged.
     */
    protected Reading mReading;

    protected ReadingItemBinding(Object bindingComponent, View root, int localFieldCount,
            TextView readingLabel, TextView readingMessage, TextView readingOrder) {
        super(bindingComponent, root, localFieldCount);
        this.readingLabel = readingLabel;
        this.readingMessage = readingMessage;
        this.readingOrder = readingOrder;
    }

    public Reading getReading() {
        return mReading;
    }

    public abstract void setReading(Reading reading);
}
