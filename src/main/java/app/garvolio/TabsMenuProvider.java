/*
 * Owns the tabs screen's options menu: it inflates menu_main and turns the about, date and
 * settings items into navigation or a date picker. The date item builds a MaterialDatePicker
 * preselected with the current time, picks the month it opens at, and registers
 * MassDatePickerListener so that a confirmed date leads on to the mass screen. Navigation errors
 * are printed, and the item still counts as handled. Preparing or closing the menu does nothing.
 */
package app.garvolio;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;
import com.evlanix.massreadings.R;
import com.evlanix.massreadings.ui.TabsFragment;

import java.util.Calendar;
import kotlin.jvm.internal.Intrinsics;

public final class TabsMenuProvider implements androidx.core.view.MenuProvider {
   public final TabsFragment tabsFragment;

   public TabsMenuProvider(TabsFragment tabsFragment) {
      this.tabsFragment = tabsFragment;
   }

   @Override
   public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
      Intrinsics.checkNotNullParameter(menu, "menu");
      Intrinsics.checkNotNullParameter(menuInflater, "menuInflater");
      menuInflater.inflate(R.menu.menu_main, menu);
   }

   @Override
   public final boolean onMenuItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      // error, direction and navController are declared here so the about and settings branches
      // can share the final error print.
      int itemId = item.getItemId();
      TabsFragment fragment = this.tabsFragment;
      IllegalArgumentException error;
      androidx.navigation.ActionOnlyNavDirections direction;
      androidx.navigation.NavController navController;
      // Branch order is about, then date, then settings; any other id returns false so the host
      // can pass the item to other handlers.
      if (itemId != R.id.action_about) {
         if (itemId == R.id.action_date) {
            SingleDateSelector selector = new SingleDateSelector();
            Calendar calendar = Calendar.getInstance();
            Intrinsics.checkNotNullExpressionValue(calendar, "getInstance()");
            // The preselection is the current instant from Calendar, not a midnight value like the
            // todayInUtcMilliseconds used below.
            Long today = calendar.getTimeInMillis();
            // Built with the builder's default bounds and without setOpenAt, which the block below
            // fills in when needed.
            CalendarConstraints constraints = new CalendarConstraints.Builder()
                  .build();
            if (today != null) {
               selector.setSelection(today);
            }

            // Choose the month the calendar opens at: the selection if in range, else the current month if in range, else the start
            if (constraints.getOpenAtMs() == null) {
               boolean empty = selector.getSelectedDays().isEmpty();
               Long end = constraints.getEndMs();
               Long openAt = constraints.getStartMs();
               pickMonth:
               {
                  Long month;
                  if (!empty) {
                     // A SingleDateSelector holds at most one day, so the first element is the
                     // selection made above.
                     month = selector.getSelectedDays().iterator().next();
                     if (month.compareTo(openAt) >= 0 && month.compareTo(end) <= 0) {
                        openAt = month;
                        break pickMonth;
                     }
                  }

                  month = MaterialDatePicker.todayInUtcMilliseconds();
                  if (month.compareTo(openAt) >= 0 && month.compareTo(end) <= 0) {
                     openAt = month;
                  }
               }

               // A fresh builder is used, so only the open-at month is set and the start and end
               // bounds stay at the builder defaults, as in the first build.
               constraints = new CalendarConstraints.Builder().setOpenAt(openAt).build();
            }

            MaterialDatePicker<Long> picker = new MaterialDatePicker<>();
            Bundle arguments = new Bundle();
            // MaterialDatePicker reads these keys from its arguments when it is created: zero
            // resource ids and null texts keep its defaults, the title text is "Select Mass date",
            // and INPUT_MODE_CALENDAR opens the calendar grid rather than text entry.
            arguments.putInt("OVERRIDE_THEME_RES_ID", 0);
            arguments.putParcelable("DATE_SELECTOR_KEY", selector);
            arguments.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
            arguments.putParcelable("DAY_VIEW_DECORATOR_KEY", null);
            arguments.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_date_header_title);
            arguments.putCharSequence("TITLE_TEXT_KEY", "Select Mass date");
            arguments.putInt("INPUT_MODE_KEY", MaterialDatePicker.INPUT_MODE_CALENDAR);
            arguments.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
            arguments.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", null);
            arguments.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
            arguments.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", null);
            picker.setArguments(arguments);
            MassDatePickerListener listener = new MassDatePickerListener(fragment);
            // The listener is added before show() shows the picker, so it is in place for the first
            // selection.
            picker.addOnPositiveButtonClickListener(listener);
            // Shown in the parent fragment manager under the tag "mass", not in the tabs
            // fragment's own child manager.
            picker.show(fragment.getParentFragmentManager(), "mass");
            return true;
         } else {
            if (itemId != R.id.action_settings) {
               return false;
            }

            // An IllegalArgumentException while finding the controller is printed, and the item
            // still counts as handled.
            try {
               navController = NavHostFragment.findNavController(fragment);
               direction = new androidx.navigation.ActionOnlyNavDirections(R.id.action_tabsFragment_to_settingsFragment);
            } catch (IllegalArgumentException e) {
               error = e;
               error.printStackTrace();
               return true;
            }

            try {
               navController.navigate(direction);
               return true;
            } catch (IllegalArgumentException e) {
               error = e;
            }
         }
      } else {
         try {
            navController = NavHostFragment.findNavController(fragment);
            direction = new androidx.navigation.ActionOnlyNavDirections(R.id.action_tabsFragment_to_aboutFragment);
         } catch (IllegalArgumentException e) {
            error = e;
            error.printStackTrace();
            return true;
         }

         try {
            navController.navigate(direction);
            return true;
         } catch (IllegalArgumentException e) {
            error = e;
         }
      }

      // Reached only after navigate fails for about or settings; returning true consumes the click
      // either way.
      error.printStackTrace();
      return true;
   }

   @Override
   public final void onPrepareMenu(Menu menu) {
   }

   @Override
   public final void onMenuClosed(Menu menu) {
   }
}
