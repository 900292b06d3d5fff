package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evlanix.massreadings.R;

import app.garvolio.Garvolio;

public class ReadingFooterBindingImpl extends ReadingFooterBinding {

    public ReadingFooterBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0, (TextView) root.findViewById(R.id.copyrights));
    }

    @Override
    public void setGarvolio(Garvolio garvolio) {
        mGarvolio = garvolio;
        // Only asks for a binding pass, so the text changes when executeBindings runs rather than
        // here.
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        Garvolio garvolio = mGarvolio;
        String text = null;
        // With no Garvolio the text stays null, and setText(null) empties the view.
        if (garvolio != null) {
            text = garvolio.copyrights;
        }
        copyrights.setText(text);
    }
}
