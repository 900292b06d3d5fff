package app.data.mass;

import com.evlanix.massreadings.data.mass.work.NotificationWorker$WorkContinuation;

import java.util.List;

public interface MassDao {

    Object insertMasses(List list, InsertContinuation continuation);

    Object insertMassCalendars(List list, InsertContinuation continuation);

    Object insertReadings(List list, InsertContinuation continuation);

    Object insertReadingInfos(List list, InsertContinuation continuation);

    Object getMassById(int id, j8.c_2 continuation);

    kotlinx.coroutines.flow.i_2 observeMassCalendarByDate(String date);

    Object getMassCalendarByDate(String date, NotificationWorker$WorkContinuation continuation);

    Object getReadingsByMassId(int massId, h8.d_2<? super List<Reading>> continuation);

    Object getReadingInfo(String type, int value, j8.c_2 continuation);
}
