/*
 * Robolectric checks of app start-up: the theme preference, the WorkManager worker factory,
 * MainActivity's first screen and the AppLovin SDK setup. Each test installs a test WorkManager
 * first, then works with the shared preferences file named after the package.
 */
package com.evlanix.massreadings

import android.content.Context
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatDelegate
import org.robolectric.RuntimeEnvironment
import androidx.work.testing.WorkManagerTestInitHelper
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import util.findNavController

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private val app = RuntimeEnvironment.getApplication() as MyApplication
    /**
     * The file name PreferenceManager uses for default preferences, so the test reads the app's
     * own "theme" value.
     */
    private val prefs = app.getSharedPreferences("${app.packageName}_preferences", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        // Installs a synchronous test WorkManager built from the app's own configuration, so the
        // worker factory under test is the application's.
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
    }

    @Test
    fun startsOnTheTabsWithTheInjectedWorkerFactoryAndTheAdSdk() {
        // The application from the manifest has run: no theme was stored, so "-1" is written.
        assertEquals("-1", prefs.getString("theme", null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        // assertSame: the configuration must carry the application's workerFactory instance
        // itself.
        assertSame(app.workerFactory, app.workManagerConfiguration.workerFactory)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(R.id.tabsFragment, findNavController(activity).currentDestination!!.id)
        val actionBar = activity.supportActionBar!!
        assertEquals("Mass Readings", actionBar.title)
        assertEquals(0, actionBar.displayOptions and ActionBar.DISPLAY_HOME_AS_UP)

        // The test expects the SDK obtained with the app's key to be initialized already, with MAX
        // mediation and the banner unit listed for start-up.
        val sdk = AppLovinSdk.getInstance(activity.getString(R.string.applovin_sdk_key), AppLovinSdkSettings(app), app)
        assertTrue(sdk.isInitialized)
        assertEquals("max", sdk.mediationProvider)
        assertEquals(listOf(activity.getString(R.string.max_banner)), sdk.settings.initializationAdUnitIds)
    }

    @Test
    fun storedThemeIsAppliedAndAnEmptyOneFallsBack() {
        // commit writes synchronously, so the rerun of onCreate reads it. The test pairs each
        // string with the night-mode constant of the same number: "2" with MODE_NIGHT_YES, "-1"
        // with MODE_NIGHT_FOLLOW_SYSTEM.
        prefs.edit().putString("theme", "2").commit()
        app.onCreate()
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())

        // An empty value is expected to count as none: onCreate writes "-1" back and follows the
        // system.
        prefs.edit().putString("theme", "").commit()
        app.onCreate()
        assertEquals("-1", prefs.getString("theme", null))
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
    }
}
