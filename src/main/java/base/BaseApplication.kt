package base

import android.app.Application
import com.evlanix.massreadings.MyApplication
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.android.HiltAndroidApp
import dagger.hilt.components.SingletonComponent

/**
 * Hilt's application base. Hilt injects only this class's own members, so onCreate injects the
 * subclass, before WorkManager first reads MyApplication's configuration.
 */
@HiltAndroidApp(Application::class)
abstract class BaseApplication : Hilt_BaseApplication() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface ApplicationInjector {
        fun injectMyApplication(app: MyApplication)
    }

    override fun onCreate() {
        super.onCreate()
        EntryPoints.get(this, ApplicationInjector::class.java).injectMyApplication(this as MyApplication)
    }
}
