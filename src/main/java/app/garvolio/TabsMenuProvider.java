package app.garvolio;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;
import com.evlanix.massreadings.R;
import com.evlanix.massreadings.ui.TabsFragment;

import java.util.Calendar;

/**
 * Inflates menu_main and handles the about, date and settings items for the tabs fragment.
 */
public final class TabsMenuProvider implements androidx.core.view.MenuProvider {
   public final TabsFragment tabsFragment;

   public TabsMenuProvider(TabsFragment tabsFragment) {
      this.tabsFragment = tabsFragment;
   }

   @Override
   public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
      p8.j_2.e(menu, "menu");
      p8.j_2.e(menuInflater, "menuInflater");
      menuInflater.inflate(R.menu.menu_main, menu);
   }

   @Override
   public final boolean onMenuItemSelected(MenuItem item) {
      p8.j_2.e(item, "item");
      int itemId = item.getItemId();
      boolean handled = true;
      TabsFragment fragment = this.tabsFragment;
      IllegalArgumentException error;
      androidx.navigation.ActionOnlyNavDirections direction;
      androidx.navigation.NavController navController;
      if (itemId != R.id.action_about) {
         if (itemId == R.id.action_date) {
            SingleDateSelector selector = new SingleDateSelector();
            Calendar calendar = Calendar.getInstance();
            p8.j_2.d(calendar, "getInstance()");
            // The current time is preselected in the picker.
            Long today = calendar.getTimeInMillis();
            if (today != null) {
               selector.setSelection(today);
            }

            MaterialDatePicker<Long> picker = MaterialDatePicker.Builder.customDatePicker(selector)
                  .setTitleText("Select Mass date")
                  .build();
            MassDatePickerListener listener = new MassDatePickerListener(fragment);
            // The listener is added before show() shows the picker, so it is in place for the first
            // selection.
            picker.addOnPositiveButtonClickListener(listener);
            // "mass" is the tag the picker is shown under.
            picker.show(fragment.getParentFragmentManager(), "mass");
            return true;
         } else {
            if (itemId != R.id.action_settings) {
               return false;
            }

            try {
               // If this lookup throws, the error is printed and the item still counts as handled.
               navController = b2.m_2.q(fragment);
               direction = new androidx.navigation.ActionOnlyNavDirections(R.id.action_tabsFragment_to_settingsFragment);
            } catch (IllegalArgumentException e) {
               error = e;
               error.printStackTrace();
               return handled;
            }

            try {
               navController.navigate(direction);
               return handled;
            } catch (IllegalArgumentException e) {
               error = e;
            }
         }
      } else {
         try {
            navController = b2.m_2.q(fragment);
            direction = new androidx.navigation.ActionOnlyNavDirections(R.id.action_tabsFragment_to_aboutFragment);
         } catch (IllegalArgumentException e) {
            error = e;
            error.printStackTrace();
            return handled;
         }

         try {
            navController.navigate(direction);
            return handled;
         } catch (IllegalArgumentException e) {
            error = e;
         }
      }

      // This is the shared exit when navigate throws for about or settings. It prints the error
      // and still reports the item as handled.
      error.printStackTrace();
      return handled;
   }

   @Override
   public final void onPrepareMenu(Menu menu) {
   }

   @Override
   public final void onMenuClosed(Menu menu) {
   }
}
