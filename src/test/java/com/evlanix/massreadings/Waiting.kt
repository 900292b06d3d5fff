package com.evlanix.massreadings

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper until [condition] holds: the app's work runs on background executors and
 * posts its results to the main thread.
 */
fun waitUntil(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) {
            return
        }
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
    }
}
