package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.garvolio.Garvolio;

/**
 * Binding of layout/reading_footer.
 */
public abstract class ReadingFooterBinding extends ViewDataBinding {
    public final TextView copyrights;

    /**
     * Null until a subclass's setGarvolio stores a value. getGarvolio returns it as it is.
     */
    protected Garvolio mGarvolio;

    protected ReadingFooterBinding(Object bindingComponent, View root, int localFieldCount,
            TextView copyrights) {
        super(bindingComponent, root, localFieldCount);
        this.copyrights = copyrights;
    }

    public Garvolio getGarvolio() {
        return mGarvolio;
    }

    public abstract void setGarvolio(Garvolio garvolio);
}
