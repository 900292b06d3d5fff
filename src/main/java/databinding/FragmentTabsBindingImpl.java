/*
 * Concrete tabs-screen binding. The constructor looks up R.id.tabLayout and R.id.viewPager under
 * root with no null check, so either one is null if missing. executeBindings has no variables to
 * apply.
 */
package databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.evlanix.massreadings.R;
import com.google.android.material.tabs.TabLayout;

public class FragmentTabsBindingImpl extends FragmentTabsBinding {

    public FragmentTabsBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0,
                (TabLayout) root.findViewById(R.id.tabLayout),
                (ViewPager2) root.findViewById(R.id.viewPager));
    }

    @Override
    protected void executeBindings() {
        // The layout binds no variable.
    }
}
