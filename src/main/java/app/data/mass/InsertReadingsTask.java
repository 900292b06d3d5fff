package app.data.mass;

import java.util.List;
import java.util.concurrent.Callable;

import m1.x_2;

public final class InsertReadingsTask implements Callable {

    public final MassDaoImpl dao;
    public final List list;

    public InsertReadingsTask(MassDaoImpl dao, List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public final Object call() throws Exception {
        MassDaoImpl dao = this.dao;
        x_2 db = dao.__db;
        db.c();
        try {
            dao.__insertAdapterOfReading.g(this.list);
            db.p();
            return e8.n_2.a;
        } finally {
            db.k();
        }
    }
}
