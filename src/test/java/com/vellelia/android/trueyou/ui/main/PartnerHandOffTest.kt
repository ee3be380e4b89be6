package com.vellelia.android.trueyou.ui.main

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.utils.DeepLinkTrueIdManager
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.vellelia.android.trueyou.ui.menuRow

/** The pages that hand the user to the partner app, reached from the slide menu. */
@RunWith(RobolectricTestRunner::class)
class PartnerHandOffTest {

    /** Taps the menu row, follows it to its page and returns what the page started before going back (and was destroyed). */
    private fun handOff(main: MainActivity, name: String): Intent {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the row takes one tap at a time
        menuRow(main, name)!!.findViewById<View>(R.id.rootMenuView).performClick()
        val page = Robolectric.buildActivity(ContentActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        assertTrue(page.get().isFinishing)
        return shadowOf(page.get()).nextStartedActivity.also { page.pause().stop().destroy() }
    }

    @Test
    fun storeCouponMenuOpensThePartnerAppOrElseItsStoreListing() {
        startStubs()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.menuLeftImageView).performClick()
        assertTrue(waitUntil { menuRow(main, "Store coupons") != null })

        // Partner app not installed: its store listing opens.
        val store = handOff(main, "Store coupons")
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.vellelia.trueidapp", store.dataString)

        // Partner app installed: its launch activity gets the store-coupon deep link.
        val partner = ComponentName("com.vellelia.trueidapp", "com.vellelia.trueidapp.Main")
        shadowOf(main.packageManager).apply {
            addActivityIfNotPresent(partner)
            addIntentFilterForActivity(partner, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        }
        val app = handOff(main, "Store coupons")
        assertEquals(partner, app.component)
        assertEquals(Intent.ACTION_VIEW, app.action)
        assertEquals(DeepLinkTrueIdManager.TrueIdPage.SEVENELEVEN.value, app.dataString)
    }
}
