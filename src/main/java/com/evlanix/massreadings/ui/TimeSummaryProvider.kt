package com.evlanix.massreadings.ui

import android.content.Context
import android.text.format.DateFormat
import androidx.preference.Preference
import java.util.Calendar

/**
 * TimePickerPreference's summary provider: minutesOfDay in the 24-hour or the 12-hour format, as
 * the device is set.
 */
class TimeSummaryProvider(private val context: Context, preference: TimePickerPreference) :
    Preference.SummaryProvider<TimePickerPreference> {

    override fun provideSummary(preference: TimePickerPreference): CharSequence {
        val time = Calendar.getInstance()
        time.set(Calendar.HOUR_OF_DAY, preference.minutesOfDay / 60)
        time.set(Calendar.MINUTE, preference.minutesOfDay % 60)
        val format = if (DateFormat.is24HourFormat(context)) preference.twentyFourHourFormat else preference.twelveHourFormat
        return format.format(time.time)
    }
}
