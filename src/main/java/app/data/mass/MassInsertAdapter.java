package app.data.mass;

import m1.x_2;

public final class MassInsertAdapter extends m1.h_2 {
    public MassInsertAdapter(x_2 db) {
        super(db, 1);
    }

    @Override
    public final void e(q1.f statement, Object entity) {
        Mass x = (Mass) entity;
        statement.t(1, x.id);
        statement.t(2, x.year);
        statement.t(3, x.season);
        if (x.name == null) {
            statement.G(4);
        } else {
            statement.j(4, x.name);
        }
        statement.t(5, x.day);
        statement.t(6, x.massOrder);
        if (x.audio == null) {
            statement.G(7);
        } else {
            statement.j(7, x.audio);
        }
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `masses` (`id`,`year`,`season`,`name`,`day`,`mass_order`,`audio`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }
}
