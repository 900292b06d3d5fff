package com.applovin.exoplayer2.a

import android.content.Context
import android.text.format.DateFormat
import androidx.preference.Preference
import com.evlanix.massreadings.ui.TimePickerPreference
import java.util.Calendar

/**
 * TimePickerPreference's summary provider (R8 merged it into this package): minutesOfDay in the
 * 24-hour or the 12-hour format, as the device is set.
 */
class l0_2(private val context: Context, preference: TimePickerPreference) :
    Preference.SummaryProvider<TimePickerPreference> {

    override fun provideSummary(preference: TimePickerPreference): CharSequence {
        val time = Calendar.getInstance()
        time.set(Calendar.HOUR_OF_DAY, preference.minutesOfDay / 60)
        time.set(Calendar.MINUTE, preference.minutesOfDay % 60)
        val format = if (DateFormat.is24HourFormat(context)) preference.twentyFourHourFormat else preference.twelveHourFormat
        return format.format(time.time)
    }
}
