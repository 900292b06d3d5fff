/*
 * Supplies WorkManager with a Hilt worker factory so workers can receive injected dependencies,
 * and applies the saved night-mode theme when the app starts.
 */
package com.evlanix.massreadings

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.hilt.work.HiltWorkerFactory
import androidx.work.Configuration
import base.BaseApplication
import javax.inject.Inject

class MyApplication: BaseApplication(), Configuration.Provider {

    @Inject
    lateinit var workerFactory: HiltWorkerFactory

    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder()
            .setWorkerFactory(workerFactory)
            .build()


    override fun onCreate() {
        super.onCreate()
        val prefs = getSharedPreferences(
                "${packageName}_preferences", Context.MODE_PRIVATE)

        // Falls back to the system default theme when no theme is stored
        var theme : String? = prefs.getString("theme", null)

           // An empty stored string is treated like a missing one and is overwritten with the
           // default.
           if (theme.isNullOrEmpty()) {
               val editor = prefs.edit()
               theme = "-1"
                editor.putString("theme", "-1")
               editor.apply()

           }
        // The stored value must be a numeric string, because toInt throws on anything else; -1 is
        // AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM.
        AppCompatDelegate.setDefaultNightMode(theme.toInt())


    }



}
