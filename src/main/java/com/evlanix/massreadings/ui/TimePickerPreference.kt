package com.evlanix.massreadings.ui

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.preference.DialogPreference
import com.evlanix.massreadings.R
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * [DialogPreference] for picking a time.
 */
class TimePickerPreference(context: Context, attrs: AttributeSet?) :
    DialogPreference(context, attrs) {

    /**
     * The value of this preference, the minutes past midnight. By default, it is 3am.
     */
    var minutesOfDay = 180

    init {
        summaryProvider = TimeSummaryProvider(context, this)
    }

    override fun onSetInitialValue(defaultValue: Any?) {
        // A stored value takes precedence. The current field value is used only when nothing is
        // stored, and it is then written back.
        minutesOfDay = getPersistedInt(minutesOfDay)
        persistInt(minutesOfDay)
        notifyChanged()
    }

    override fun onGetDefaultValue(a: TypedArray, index: Int): Any {
        // An XML default that is absent falls back to 180 minutes, which is 3:00.
        return a.getInt(index, 180)
    }

    /**
     * Stores the minutes the dialog picked.
     */
    fun persistMinutes(minutes: Int) = persistInt(minutes)

    public override fun notifyChanged() = super.notifyChanged()

    override fun getDialogLayoutResource(): Int {
        return R.layout.pref_dialog_time
    }

    /**
     * Format the time per the user locale for 12- and 24-hour time.
     */
    val twelveHourFormat = SimpleDateFormat("hh:mm aa", Locale.getDefault())
    /**
     * "HH" gives hours 0–23, while "hh" with "aa" gives 1–12 plus a marker. For example, 180
     * minutes shows as "03:00" or "03:00 AM".
     */
    val twentyFourHourFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
}
