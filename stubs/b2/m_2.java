// Stand-in for R8's bucket of CoroutinesRoom.execute (o: not in a transaction, p: in one) and NavHostFragment.findNavController (q).
package b2;

import android.os.CancellationSignal;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class m_2 {
    private m_2() {
    }

    public static <R> Object o(RoomDatabase db, CancellationSignal signal, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, false, signal, callable, continuation);
    }

    public static <R> Object p(RoomDatabase db, Callable<R> callable, Continuation<? super R> continuation) {
        return CoroutinesRoom.execute(db, true, callable, continuation);
    }

    public static NavController q(Fragment fragment) {
        return NavHostFragment.findNavController(fragment);
    }
}
