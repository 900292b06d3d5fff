package app.util

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The format of MassCalendar.date, e.g. "2026-12-16".
 */
object ReadingDateFormat {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
}
