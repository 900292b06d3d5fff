/*
 * Edits a TimePickerPreference value stored as minutes after midnight. onBindDialogView splits
 * that value into hours and minutes to fill the picker. On confirm, onDialogClosed joins the
 * picker's values back together and writes them to the preference. Both methods use
 * currentHour/currentMinute before API M and hour/minute from M onward. onDialogClosed reads the
 * picker that onBindDialogView stored.
 */
package app.garvolio

import android.os.Build
import android.text.format.DateFormat
import android.view.View
import android.widget.TimePicker
import androidx.preference.PreferenceDialogFragmentCompat
import com.evlanix.massreadings.R
import com.evlanix.massreadings.ui.TimePickerPreference

class TimePickerPreferenceDialog : PreferenceDialogFragmentCompat() {
    private var timePicker: TimePicker? = null

    override fun onBindDialogView(view: View) {
        super.onBindDialogView(view)
        timePicker = view.findViewById(R.id.timePicker)

        // Only a TimePickerPreference with a non-null minutesOfDay fills the picker; otherwise the
        // picker keeps its defaults.
        val minutesAfterMidnight = if (preference is TimePickerPreference) (preference as TimePickerPreference).minutesOfDay else null
        if (minutesAfterMidnight != null) {
            // For example, 450 minutes gives 7 hours and 30 minutes.
            val hours = minutesAfterMidnight / 60
            val minutes = minutesAfterMidnight % 60
            val is24hour = DateFormat.is24HourFormat(context)

            timePicker!!.setIs24HourView(is24hour)

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                timePicker!!.currentHour = hours
                timePicker!!.currentMinute = minutes
            } else {
                timePicker!!.hour = hours
                timePicker!!.minute = minutes
            }

        }
    }

    override fun onDialogClosed(positiveResult: Boolean) {
        if (positiveResult) {
            val hours: Int
            val minutes: Int

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                hours = timePicker!!.currentHour
                minutes = timePicker!!.currentMinute
            } else {
                hours = timePicker!!.hour
                minutes = timePicker!!.minute
            }

            // 7 hours and 30 minutes join back into 450.
            val minutesAfterMidnight = hours * 60 + minutes
            val preference = preference

            if (preference is TimePickerPreference) {
                preference.minutesOfDay = minutesAfterMidnight
                preference.persistMinutes(minutesAfterMidnight)

                preference.notifyChanged()
            }
        }
    }
}
