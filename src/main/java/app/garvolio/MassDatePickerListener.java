package app.garvolio;

import com.google.android.material.datepicker.z;
import com.evlanix.massreadings.R;
import com.evlanix.massreadings.ui.TabsFragment;

public final class MassDatePickerListener implements z {
   public final TabsFragment tabsFragment;

   public MassDatePickerListener(TabsFragment tabsFragment) {
      this.tabsFragment = tabsFragment;
   }

   @Override
   public final void a(Object selection) {
      // A non-Long selection throws ClassCastException. A null selection does nothing.
      Long date = (Long) selection;
      TabsFragment fragment = this.tabsFragment;
      p8.j_2.e(fragment, "this$0");
      if (date != null) {
         try {
            g1.j_2 navController = b2.m_2.q(fragment);
            g1.a_2 direction = new g1.a_2(R.id.action_tabsFragment_to_massFragment);
            // The selected date value is passed to the mass screen under the key "DATE".
            direction.b.putLong("DATE", date);
            navController.k(direction);
         } catch (IllegalArgumentException e) {
            e.printStackTrace();
         }
      }

   }
}
