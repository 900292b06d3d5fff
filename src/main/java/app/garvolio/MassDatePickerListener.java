/*
 * Handles confirmation in the date picker opened from the tabs menu: when a date was chosen, it
 * navigates from the tabs fragment to the mass fragment through the navigation controller.
 */
package app.garvolio;

import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.evlanix.massreadings.R;
import com.evlanix.massreadings.ui.TabsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MassDatePickerListener implements MaterialPickerOnPositiveButtonClickListener {
   public final TabsFragment tabsFragment;

   public MassDatePickerListener(TabsFragment tabsFragment) {
      this.tabsFragment = tabsFragment;
   }

   @Override
   public final void onPositiveButtonClick(Object selection) {
      // The single-date picker reports its selection as a Long of UTC milliseconds; a null
      // selection does nothing.
      Long date = (Long) selection;
      TabsFragment fragment = this.tabsFragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      if (date != null) {
         try {
            androidx.navigation.NavController navController = NavHostFragment.findNavController(fragment);
            androidx.navigation.ActionOnlyNavDirections direction = new androidx.navigation.ActionOnlyNavDirections(R.id.action_tabsFragment_to_massFragment);
            direction.getArguments().putLong("DATE", date);
            navController.navigate(direction);
         } catch (IllegalArgumentException e) {
            e.printStackTrace();
         }
      }

   }
}
