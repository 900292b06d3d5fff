/*
 * Concrete about-screen binding. The constructor finds the four text views under root by id, with
 * no null checks, and declares no observed local fields. setAppVersion stores the value and
 * requests a rebind, after which executeBindings formats the version line from it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evlanix.massreadings.R;

import version.AppVersion;

public class AboutFragmentBindingImpl extends AboutFragmentBinding {

    public AboutFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (TextView) root.findViewById(R.id.copyrights),
                (TextView) root.findViewById(R.id.privacy),
                (TextView) root.findViewById(R.id.terms),
                (TextView) root.findViewById(R.id.versionText));
    }

    @Override
    public void setAppVersion(AppVersion appVersion) {
        mAppVersion = appVersion;
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        AppVersion appVersion = mAppVersion;
        // No version yet leaves the line empty.
        String text = null;
        if (appVersion != null) {
            // For example, a version name 1.2 with code 12 are both passed as format arguments to
            // R.string.version_format.
            text = getRoot().getContext().getString(R.string.version_format,
                    appVersion.getVersionName(), appVersion.getVersionCode());
        }
        versionText.setText(text);
    }
}
