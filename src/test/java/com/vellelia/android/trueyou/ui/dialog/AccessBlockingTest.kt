/*
 * Tests the minimum-version block by pointing the stubs.database property at a temporary copy of
 * the database and rewriting min_version in it. Each test then checks which activity the app
 * starts next. The first follows the splash into AlertDialogActivity and AccessBlockingDialog,
 * taps done, and then sees an equal version pass on to onboarding. The second creates the
 * manifest's providers, waits for the application's pass listener, raises the version while
 * MainActivity is stopped, and expects the block on return. restoreDatabase undoes the property
 * and the copy after each test.
 */
package com.vellelia.android.trueyou.ui.dialog

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.onboard.OnBoardingActivity
import com.vellelia.android.trueyou.ui.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.ui.main.MainActivity
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertFalse
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import com.vellelia.android.trueyou.ui.nextFromSplash

@RunWith(RobolectricTestRunner::class)
class AccessBlockingTest {
    private val app = RuntimeEnvironment.getApplication()
    // the Realtime DB stand-in re-reads the file named by stubs.database on every call
    private val original = System.getProperty("stubs.database")
    /**
     * The unmodified text: every rewrite starts from it, so edits never build on each other.
     */
    private val data = File(original).readText()
    /**
     * JUnit builds one instance per test, so each test gets its own temporary copy.
     */
    private val copy = File.createTempFile("database", ".json")

    /**
     * Set only by the second test, so that restoreDatabase can stop its activity; it stays null
     * otherwise.
     */
    private var main: ActivityController<MainActivity>? = null

    @After
    fun restoreDatabase() {
        // Later tests in the same JVM must read the original file again.
        System.setProperty("stubs.database", original)
        copy.delete()
        // the process lifecycle is one per JVM: it is left in the background, as a new process finds it
        main?.pause()?.stop()
        // Runs the main looper for one second, so callbacks from the stop finish before the next
        // test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun blockedBelowMinVersionPassesFromIt() {
        startStubs()
        System.setProperty("stubs.database", copy.path)
        // 5.10.0 is above the app's 5.4.0 part by part (not as text)
        copy.writeText(data.replace("\"min_version\": \"5.0.0\"", "\"min_version\": \"5.10.0\"").also { assertNotEquals(data, it) })
        val blocked = nextFromSplash()!!
        assertEquals(AlertDialogActivity::class.java.name, blocked.component?.className)
        val alert = Robolectric.buildActivity(AlertDialogActivity::class.java, blocked).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = alert.supportFragmentManager.findFragmentByTag(AccessBlockingDialog.TAG) as AccessBlockingDialog
        assertEquals("Please update the app to the latest version.", dialog.requireView().findViewById<TextView>(R.id.messageTextView).text.toString())

        dialog.requireView().findViewById<View>(R.id.doneButton).performClick()
        // Two started intents are taken and checked with any, so the order of the splash restart
        // and the store link does not matter.
        val opened = listOf(shadowOf(app).nextStartedActivity, shadowOf(app).nextStartedActivity)
        assertTrue(opened.any { it.component?.className == SplashActivity::class.java.name })
        assertTrue(opened.any { it.dataString == "https://play.google.com/store/apps/details?id=com.vellelia.android.trueyou" })

        // the same version as the app's passes
        copy.writeText(data.replace("\"min_version\": \"5.0.0\"", "\"min_version\": \"5.4.0\""))
        // The same copy is rewritten: 5.4.0 equals the app's version, so the splash now goes on to
        // onboarding.
        assertEquals(OnBoardingActivity::class.java.name, nextFromSplash()?.component?.className)
    }

    @Test
    fun returningToTheAppChecksAccessAgain() {
        startStubs()
        System.setProperty("stubs.database", copy.path)
        copy.writeText(data)
        // as a phone does at process start: each content provider of the manifest is created
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        // The application's listener sets this once the access check has passed.
        var passed = false
        (app as TrueyouApplication).setOnPassAccessBlockingListener { passed = true }
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        assertTrue(waitUntil { passed })
        // Comparing with == means that no started activity at all also counts as not blocked.
        assertFalse(shadowOf(app).nextStartedActivity?.component?.className == AlertDialogActivity::class.java.name)

        // the user leaves, the minimum version is raised, the user comes back
        main!!.pause().stop()
        // The stop must settle before the file changes, so that the restart is what reads the
        // raised version.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        copy.writeText(data.replace("\"min_version\": \"5.0.0\"", "\"min_version\": \"5.10.0\""))
        main!!.restart().resume()
        var blocked: Intent? = null
        // nextStartedActivity removes the intent from the queue, so it is saved in the same step
        // in which it is seen.
        assertTrue(waitUntil { shadowOf(app).nextStartedActivity?.also { blocked = it } != null })
        assertEquals(AlertDialogActivity::class.java.name, blocked!!.component?.className)
        // The block message travels as an intent extra, not as a dialog's text.
        assertEquals("Please update the app to the latest version.", blocked!!.getStringExtra("extraAccessBlockingMessage"))
    }
}
