/*
 * Data-binding base for the about screen's layout. It holds the four text views a subclass finds
 * and the AppVersion variable, which only subclasses set through setAppVersion. getAppVersion
 * returns the last value set, or null before any value is set.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import version.AppVersion;

/**
 * Binding of layout/about_fragment.
 */
public abstract class AboutFragmentBinding extends ViewDataBinding {
    public final TextView copyrights;
    public final TextView privacy;
    public final TextView terms;
    public final TextView versionText;

    protected AppVersion mAppVersion;

    protected AboutFragmentBinding(Object bindingComponent, View root, int localFieldCount,
            TextView copyrights, TextView privacy, TextView terms, TextView versionText) {
        super(bindingComponent, root, localFieldCount);
        this.copyrights = copyrights;
        this.privacy = privacy;
        this.terms = terms;
        this.versionText = versionText;
    }

    public AppVersion getAppVersion() {
        return mAppVersion;
    }

    public abstract void setAppVersion(AppVersion appVersion);
}
