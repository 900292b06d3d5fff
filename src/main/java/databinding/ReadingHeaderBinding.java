/*
 * Holds the four TextViews of the header layout and the Garvolio they show. The subclass looks up
 * the views and implements setGarvolio, and getGarvolio hands back whatever was last stored.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.garvolio.Garvolio;

/**
 * Binding of layout/reading_header.
 */
public abstract class ReadingHeaderBinding extends ViewDataBinding {
    public final TextView massDate;
    public final TextView massDay;
    public final TextView massName;
    public final TextView massSeason;

    /**
     * Null until setGarvolio runs; the subclass's executeBindings reads it to fill all four views.
     */
    protected Garvolio mGarvolio;

    protected ReadingHeaderBinding(Object bindingComponent, View root, int localFieldCount,
            TextView massDate, TextView massDay, TextView massName, TextView massSeason) {
        super(bindingComponent, root, localFieldCount);
        this.massDate = massDate;
        this.massDay = massDay;
        this.massName = massName;
        this.massSeason = massSeason;
    }

    public Garvolio getGarvolio() {
        return mGarvolio;
    }

    public abstract void setGarvolio(Garvolio garvolio);
}
