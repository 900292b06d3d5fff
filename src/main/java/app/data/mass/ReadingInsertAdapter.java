package app.data.mass;

import m1.x_2;

public final class ReadingInsertAdapter extends m1.h_2 {
    public ReadingInsertAdapter(x_2 db) {
        super(db, 1);
    }

    @Override
    public final void e(q1.f statement, Object entity) {
        Reading x = (Reading) entity;
        statement.t(1, x.id);
        statement.t(2, x.massId);
        statement.t(3, x.order);
        if (x.label == null) {
            statement.G(4);
        } else {
            statement.j(4, x.label);
        }
        if (x.message == null) {
            statement.G(5);
        } else {
            statement.j(5, x.message);
        }
        statement.t(6, x.alternative);
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `readings` (`id`,`mass_id`,`order`,`label`,`message`,`alternative`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }
}
