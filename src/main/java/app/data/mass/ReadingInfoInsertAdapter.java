package app.data.mass;

import m1.x_2;

public final class ReadingInfoInsertAdapter extends m1.h_2 {
    public ReadingInfoInsertAdapter(x_2 db) {
        super(db, 1);
    }

    @Override
    public final void e(q1.f statement, Object entity) {
        ReadingInfo x = (ReadingInfo) entity;
        statement.t(1, x.id);
        if (x.type == null) {
            statement.G(2);
        } else {
            statement.j(2, x.type);
        }
        statement.t(3, x.value);
        if (x.name == null) {
            statement.G(4);
        } else {
            statement.j(4, x.name);
        }
    }

    @Override
    public final String c() {
        return "INSERT OR REPLACE INTO `reading_infos` (`id`,`type`,`value`,`name`) VALUES (nullif(?, 0),?,?,?)";
    }
}
