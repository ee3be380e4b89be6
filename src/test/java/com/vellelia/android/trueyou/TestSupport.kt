package com.vellelia.android.trueyou

import android.app.Activity
import android.os.Looper
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import com.vellelia.android.trueyou.common.BusManager
import stubs.StubServer

/** Starts the stand-in servers of stubs/ (once per JVM). */
fun startStubs() = StubServer.start()

/** Runs the main looper while background work (network, database) goes on, until [done] or the time is up. */
fun waitUntil(timeoutMs: Long = 15_000, done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + timeoutMs
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** The next of the app's own screens that [from] started, created and resumed as the system would, or null. */
fun followStarted(from: Activity): Activity? {
    while (true) {
        val intent = shadowOf(from).nextStartedActivity ?: return null
        val name = intent.component?.className ?: from.packageManager.resolveActivity(intent, 0)?.activityInfo?.name
        if (name == null || !name.startsWith("com.vellelia.")) continue
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(name) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }
}

/** The event bus is one per process; a test starts with a new one, so pages that earlier tests left open hear nothing. */
fun newEventBus() {
    BusManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
}
