// Stand-in for androidx.hilt.work.WorkerFactoryModule (hilt-work): declares the map of worker factories.
package androidx.hilt.work;

import androidx.work.ListenableWorker;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;
import dagger.multibindings.Multibinds;

import java.util.Map;

/**
 * Declares the multibound map HiltWorkerFactory injects, so that it exists (empty) even before
 * the app binds any worker with {@code @Provides @IntoMap @StringKey("<worker class name>")}
 * returning {@code WorkerAssistedFactory<? extends ListenableWorker>}.
 */
@Module
@InstallIn(SingletonComponent.class)
public abstract class WorkerFactoryModule {

    @Multibinds
    abstract Map<String, WorkerAssistedFactory<? extends ListenableWorker>> workerFactoriesMap();
}
