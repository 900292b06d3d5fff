/*
 * Reacts to settings changes while the settings fragment is listening: a theme change applies a
 * new night mode at once, and a mass_time change asks for notification permission and reschedules
 * the alarm.
 */
package app.garvolio;

import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import com.evlanix.massreadings.data.mass.work.MassAlarmReceiver;
import com.evlanix.massreadings.ui.NotificationObserver;
import com.evlanix.massreadings.ui.SettingsFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsPreferenceListener implements SharedPreferences.OnSharedPreferenceChangeListener {
   public final SettingsFragment settingsFragment;

   public SettingsPreferenceListener(SettingsFragment settingsFragment) {
      this.settingsFragment = settingsFragment;
   }

   @Override
   public final void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
      SettingsFragment fragment = this.settingsFragment;
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      Intrinsics.checkNotNullParameter(preferences, "sharedPreferences");
      Intrinsics.checkNotNullParameter(key, "key");
      if (Intrinsics.areEqual(key, "theme")) {
         // A missing theme reads as "0". The stored string must be an integer, or Integer.valueOf
         // throws NumberFormatException, and the number goes straight to setDefaultNightMode as a
         // night-mode constant.
         String value = preferences.getString(key, "0");
         Integer theme;
         if (value != null) {
            theme = Integer.valueOf(value);
         } else {
            theme = null;
         }

         if (theme != null) {
            AppCompatDelegate.setDefaultNightMode(theme);
         }
      } else if (Intrinsics.areEqual(key, "mass_time")) {
         // Permission is requested only when the fragment has an observer, but the alarm is
         // rescheduled either way; requireContext throws IllegalStateException if the fragment is
         // detached.
         NotificationObserver observer = fragment.notificationObserver;
         if (observer != null) {
            observer.requestPermission();
         }

         MassAlarmReceiver.AlarmScheduler.INSTANCE.scheduleAlarm(fragment.requireContext());
      } else {
         Intrinsics.areEqual(key, "font_size");
      }

   }
}
