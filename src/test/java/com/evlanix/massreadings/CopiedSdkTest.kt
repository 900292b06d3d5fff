/*
 * Runs library code from the bundled SDK packages under Robolectric. The first part expects that
 * a() on the z built from a folder and a name leaves a file of that name in the folder. The second
 * records what reaches a listener set on an i2_2.
 */
package com.evlanix.massreadings

import android.app.Activity
import com.google.android.gms.internal.measurement.h2_2
import com.google.android.gms.internal.measurement.i2_2
import com.google.android.gms.internal.measurement.l1
import com.google.android.gms.internal.measurement.u0_2
import g4.b_2
import n6.z
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class CopiedSdkTest {

    @Test
    fun markerFileAndMeasurementCallsRunOnTheStandIns() {
        val folder = File(RuntimeEnvironment.getApplication().filesDir, "crash-store")
        z(s6.e_2(folder), "crash_marker").a()
        assertTrue(File(folder, "crash_marker").isFile)

        val calls = mutableListOf<List<Any?>>()
        val client = i2_2()
        // Each call is stored as a list of its arguments, so calls[0] and calls[1] follow the
        // order in which a() ran.
        client.i = object : u0_2 {
            override fun beginAdUnitExposure(adUnitId: String, timestamp: Long) {
                calls += listOf(adUnitId, timestamp)
            }
            override fun onActivityPaused(activity: b_2<*>, timestamp: Long) {
                calls += listOf(activity.a, timestamp)
            }
        }
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        val exposure = l1(client, "banner-unit")
        val pause = l1(h2_2(client), activity)
        exposure.a()
        pause.a()
        // The expected timestamps are read back from each l1's d field, so the check does not
        // depend on the clock.
        assertEquals(listOf("banner-unit", exposure.d), calls[0])
        // The listener receives a b_2 and records its a field, which must be the very activity
        // passed to l1.
        assertSame(activity, calls[1][0])
        assertEquals(pause.d, calls[1][1])
    }
}
