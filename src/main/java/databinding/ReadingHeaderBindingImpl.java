/*
 * Copies the name, season, day and a formatted date from the bound Garvolio into the header's four
 * TextViews. setGarvolio only stores the value and requests a rebind. executeBindings then reads
 * the stored field once, so all four views come from the same object.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evlanix.massreadings.R;

import app.garvolio.Garvolio;

public class ReadingHeaderBindingImpl extends ReadingHeaderBinding {

    public ReadingHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.massDate),
                (TextView) root.findViewById(R.id.massDay),
                (TextView) root.findViewById(R.id.massName),
                (TextView) root.findViewById(R.id.massSeason));
    }

    @Override
    public void setGarvolio(Garvolio garvolio) {
        mGarvolio = garvolio;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        Garvolio garvolio = mGarvolio;
        String name = null;
        String season = null;
        String day = null;
        String date = null;
        // With no Garvolio, all four strings stay null and every view is cleared.
        if (garvolio != null) {
            name = garvolio.name;
            season = garvolio.season;
            day = garvolio.day;
            // A null date leaves the date line empty.
            if (garvolio.date != null) {
                // The date becomes text through the Garvolio's own dateFormat, so the header
                // follows that formatter's pattern.
                date = garvolio.dateFormat.format(garvolio.date);
            }
        }
        massName.setText(name);
        massSeason.setText(season);
        massDay.setText(day);
        massDate.setText(date);
    }
}
