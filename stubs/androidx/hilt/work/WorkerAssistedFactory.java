// Stand-in for androidx.hilt.work.WorkerAssistedFactory (hilt-work): creates one kind of worker for HiltWorkerFactory.
package androidx.hilt.work;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

/** Makes a worker of type {@code T} from the arguments WorkManager passes to a WorkerFactory. */
public interface WorkerAssistedFactory<T extends ListenableWorker> {

    T create(Context context, WorkerParameters parameters);
}
