package app.garvolio;

import com.google.android.material.tabs.TabLayout;
import com.evlanix.massreadings.R;
import com.evlanix.massreadings.ui.TabsFragment;

/**
 * Labels each tab with the entry of the tab_labels string array at the tab's position.
 */
public final class TabsTabListener implements com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
   public final TabsFragment tabsFragment;

   public TabsTabListener(TabsFragment tabsFragment) {
      this.tabsFragment = tabsFragment;
   }

   @Override
   public final void onConfigureTab(TabLayout.Tab tab, int position) {
      tab.setText(tabsFragment.getResources().getStringArray(R.array.tab_labels)[position]);
   }
}
