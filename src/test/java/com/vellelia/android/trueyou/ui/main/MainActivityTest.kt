/*
 * Drives MainActivity under Robolectric against the services that startStubs brings up. The tests
 * check four things: bottom-tab switching, a slide-menu row opening its page in ContentActivity,
 * the language switch recreating the activity between English and Thai, and the announcement popup
 * losing to the maintenance popup. A further test checks that a token handed to FCMService reaches
 * the push-token state. Every test calls startStubs first and then builds a fresh activity. Work
 * that finishes asynchronously is polled with waitUntil instead of asserted at once. The
 * maintenance case points the stubs.database system property at an edited copy of the database
 * JSON and puts the original path back in a finally block.
 */
package com.vellelia.android.trueyou.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.firebase.FCMService
import com.vellelia.android.trueyou.followStarted
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.stubData
import com.vellelia.android.trueyou.stubState
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.dialog.AnnounceDialog
import com.vellelia.android.trueyou.ui.faqs.FAQsFragment
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Date
import com.vellelia.android.trueyou.ui.menuRow

/**
 * The Robolectric runner supplies the Android framework, so activities, services and the main
 * looper run inside the JVM test.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** The launch of the splash's normal path (MainActivity clears these extras once read). */
    private fun launch() = Intent().putExtra(MainActivity.EXTRA_IS_OPEN_ANNOUNCE, true)

    /**
     * Returns null until a fragment tagged AnnounceDialog.TAG has been added, which lets the waits
     * below poll it safely.
     */
    private fun announceDialog(activity: MainActivity): AnnounceDialog? =
        activity.supportFragmentManager.findFragmentByTag(AnnounceDialog.TAG) as AnnounceDialog?

    @Test
    fun bottomTabSwitchShowsTheFreePage() {
        startStubs()
        // setup() takes the activity through create, start and resume, so its first screen is
        // built before any view is looked up.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val discover = main.findViewById<View>(R.id.discoverTabFrameLayout)
        val free = main.findViewById<View>(R.id.freeTabFrameLayout)
        assertEquals(View.VISIBLE, discover.visibility)

        // The second child of the bottom bar is the tab under test; clicking it must hide the
        // first tab's frame, not just show its own.
        main.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(1).performClick()

        assertEquals(View.VISIBLE, free.visibility)
        assertEquals(View.GONE, discover.visibility)
        assertTrue(main.findViewById<ViewGroup>(R.id.bottomNavigationView).getChildAt(1).isSelected)
    }

    @Test
    fun slideMenuItemFromTheRealtimeDbOpensItsPage() {
        startStubs()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.menuLeftImageView).performClick()
        // The menu rows arrive asynchronously, so the test polls until a row labelled "FAQs"
        // exists before tapping it.
        assertTrue(waitUntil { menuRow(main, "FAQs") != null })

        menuRow(main, "FAQs")!!.findViewById<View>(R.id.rootMenuView).performClick()

        // followStarted returns the activity that the tap started; the cast fails the test if it
        // is not a ContentActivity.
        val page = followStarted(main) as ContentActivity
        assertTrue(page.supportFragmentManager.findFragmentById(R.id.containerFrameLayout) is FAQsFragment)
    }

    @Test
    fun languageSwitchTogglesThaiAndEnglishAndRecreates() {
        startStubs()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val english = controller.get()
        assertTrue(waitUntil { menuRow(english, "FAQs") != null })

        english.findViewById<View>(R.id.changedLanguageSwitchView).performClick()
        // A recreate swaps the instance that the controller holds, so an identity change is the
        // signal that the switch took effect.
        assertTrue(waitUntil { controller.get() !== english })
        val thai = controller.get()
        assertEquals("th", thai.resources.configuration.locales[0].language)
        // The same FAQs row must reappear under its Thai label, proving the menu was reloaded for
        // the new locale.
        assertTrue(waitUntil { menuRow(thai, "คำถามที่พบบ่อย") != null })

        thai.findViewById<View>(R.id.changedLanguageSwitchView).performClick()
        assertTrue(waitUntil { controller.get() !== thai })
        assertEquals("en", controller.get().resources.configuration.locales[0].language)
        assertTrue(waitUntil { menuRow(controller.get(), "FAQs") != null })
    }

    @Test
    fun announcementPopupUnlessMaintenanceIsActive() {
        startStubs()
        // launch() sets EXTRA_IS_OPEN_ANNOUNCE, without which the announce dialog is not expected.
        val main = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
        assertTrue(waitUntil { announceDialog(main)?.view != null })
        val announce = announceDialog(main)!!
        assertEquals("https://images.example/popup/announcement.png", announce.requireArguments().getString(AnnounceDialog.ARG_ANNOUNCE_URL_IMAGE))
        announce.requireView().findViewById<ImageView>(R.id.announceImageView).performClick()
        // Tapping the popup image must start an activity whose data is the announcement's link.
        assertEquals("https://www.website.example/announcement", shadowOf(main).nextStartedActivity.dataString)

        // The same start with the maintenance node active now: the maintenance popup wins.
        val original = System.getProperty("stubs.database")
        val edited = File.createTempFile("database", ".json")
        try {
            // Reads the JSON file that the stubs.database property names, so the edit starts from
            // the same tree the first launch used.
            val tree = JsonParser.parseString(File(original).readText()).asJsonObject
            // Uses minute precision with the default time zone.
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm")
            tree.getAsJsonObject("trueyou_new_design").getAsJsonObject("maintenance_mode").apply {
                addProperty("is_active", true)
                add("time", JsonObject().apply {
                    // Here 2 * 86_400_000 ms is two days, so the window runs from two days back to
                    // two days ahead. That keeps now inside it whatever the clock or zone.
                    addProperty("start_date", format.format(Date(System.currentTimeMillis() - 2 * 86_400_000L)))
                    addProperty("end_date", format.format(Date(System.currentTimeMillis() + 2 * 86_400_000L)))
                })
            }
            edited.writeText(tree.toString())
            // The property is pointed at the edited copy before the second activity is built, so
            // that launch is the one expected to see maintenance active.
            System.setProperty("stubs.database", edited.path)
            val during = Robolectric.buildActivity(MainActivity::class.java, launch()).setup().get()
            assertTrue(waitUntil { announceDialog(during)?.view != null })
            assertEquals("https://images.example/popup/maintenance.png",
                announceDialog(during)!!.requireArguments().getString(AnnounceDialog.ARG_ANNOUNCE_URL_IMAGE))
        } finally {
            // The original path is restored even when an assertion throws, so later tests read the
            // unedited database.
            System.setProperty("stubs.database", original)
            edited.delete()
        }
    }

    @Test
    fun refreshedPushTokenIsSentThroughThe3cmpEndpoint() {
        startStubs()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // onNewToken is called directly on a service built by Robolectric, as the messaging
        // library would on a token refresh.
        Robolectric.setupService(FCMService::class.java).onNewToken("fcm-token-t8")
        // Runs main-looper work posted up to one second ahead, so the registration triggered by
        // the token can start.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertTrue(waitUntil { registeredTokens().any { it.get("token")?.asString == "fcm-token-t8" } })
    }

    /** The push registrations the backend stand-in has received in this JVM. */
    private fun registeredTokens(): List<JsonObject> {
        // The stubbed push-token registrations, read from the state held under the stubData lock.
        val tokens = stubState("pushTokens")
        // The values are copied into a list while the stubData lock is held, so the poll never
        // iterates while another thread writes.
        synchronized(stubData()) { return tokens.values.map { it as JsonObject } }
    }
}
