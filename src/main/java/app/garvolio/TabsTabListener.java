package app.garvolio;

import com.evlanix.massreadings.ui.TabsFragment;

/**
 * Only keeps a reference to the tabs fragment.
 */
public final class TabsTabListener implements com.google.android.material.tabs.d_2.b_2 {
   public final TabsFragment tabsFragment;

   public TabsTabListener(TabsFragment tabsFragment) {
      this.tabsFragment = tabsFragment;
   }
}
