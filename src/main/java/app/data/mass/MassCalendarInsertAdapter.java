package app.data.mass;

import m1.x_2;

public final class MassCalendarInsertAdapter extends m1.h_2 {
    public MassCalendarInsertAdapter(x_2 db) {
        super(db, 1);
    }

    @Override
    public final void e(q1.f statement, Object entity) {
        MassCalendar x = (MassCalendar) entity;
        statement.t(1, x.id);
        statement.t(2, x.massId);
        if (x.comment == null) {
            statement.G(3);
        } else {
            statement.j(3, x.comment);
        }
        if (x.date == null) {
            statement.G(4);
        } else {
            statement.j(4, x.date);
        }
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `mass_calendars` (`id`,`mass_id`,`comment`,`date`) VALUES (nullif(?, 0),?,?,?)";
    }
}
