/*
 * Declares the operations on the masses, mass_calendars, readings and reading_infos tables that
 * MassDaoImpl carries out on Room. Methods taking a Continuation suspend and deliver their result
 * through it, while observeMassCalendarByDate returns a Flow that emits again whenever
 * mass_calendars changes.
 */
package app.data.mass;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface MassDao {

    Object insertMasses(List list, Continuation<? super Unit> continuation);

    Object insertMassCalendars(List list, Continuation<? super Unit> continuation);

    Object insertReadings(List list, Continuation<? super Unit> continuation);

    Object insertReadingInfos(List list, Continuation<? super Unit> continuation);

    Object getMassById(int id, Continuation<? super Mass> continuation);

    kotlinx.coroutines.flow.Flow<MassCalendar> observeMassCalendarByDate(String date);

    Object getMassCalendarByDate(String date, Continuation<? super MassCalendar> continuation);

    Object getReadingsByMassId(int massId, Continuation<? super List<Reading>> continuation);

    Object getReadingInfo(String type, int value, Continuation<? super ReadingInfo> continuation);
}
