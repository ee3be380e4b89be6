/*
 * Starts SplashActivity from a deep link and from a push intent and checks where each one routes.
 * splashOpens steps the main looper until a ContentActivity intent appears and then builds that
 * activity. The push test first runs MainActivity so the preferences hold the 3CMP token, then
 * checks the opened page and the click counted in stubState.
 */
package com.vellelia.android.trueyou.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.preference.PreferenceManager
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.MerchantIdType
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.stubState
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.faqs.FAQsFragment
import com.vellelia.android.trueyou.ui.main.MainActivity
import com.vellelia.android.trueyou.ui.merchant.detail.MerchantDetailFragment
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.vellelia.android.trueyou.ui.launchSplash

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    /**
     * Starts the splash with [intent] as the system would (permissions already granted), lets its
     * animation run to the end, and opens the page the splash hands over to, or null.
     */
    private fun splashOpens(intent: Intent): ContentActivity? {
        val app = RuntimeEnvironment.getApplication()
        val splash = launchSplash(intent)
        // Runs up to 60 rounds of 500 ms of looper time, 30 seconds in all, with a short real
        // sleep between rounds for work off the main thread.
        repeat(60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // The intent may be started from the splash or from the application context, so both
            // queues are drained; any intent taken here that is not for ContentActivity is
            // dropped.
            val next = shadowOf(splash).nextStartedActivity ?: shadowOf(app).nextStartedActivity
            if (next?.component?.className == ContentActivity::class.java.name) {
                return Robolectric.buildActivity(ContentActivity::class.java, next).setup().get()
            }
            Thread.sleep(50)
        }
        return null
    }

    @Test
    fun deepLinkOpensTheMerchantPage() {
        startStubs()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("trueyou://viewdetail?object_id=M1001&object_type=0"))

        val page = splashOpens(link)

        // The cast fails the test if the page shows any other fragment.
        val merchant = page!!.supportFragmentManager.findFragmentById(R.id.containerFrameLayout) as MerchantDetailFragment
        assertEquals("M1001", merchant.requireArguments().getString("extraId"))
        // object_type=0 in the link must arrive as ORIGINAL_ID.
        assertEquals(MerchantIdType.ORIGINAL_ID.mValue, merchant.requireArguments().getString("extraIdType"))
    }

    @Test
    fun pushOpenCountsTheClickAndFollowsItsDeepLink() {
        startStubs()
        // A push reaches an app that ran before: that session left the 3CMP token in its preferences.
        val earlier = Robolectric.buildActivity(MainActivity::class.java).setup()
        val prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        // Waiting for the token makes sure it is stored before that session is paused and stopped.
        assertTrue(waitUntil { prefs.contains("api_3cmp_token") })
        earlier.pause().stop()
        val push = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("messageID", "msg-t8-push")
            .putExtra("openlink", "")
            .putExtra("deeplink", "trueyou://faqs")

        val page = splashOpens(push)

        assertTrue(page!!.supportFragmentManager.findFragmentById(R.id.containerFrameLayout) is FAQsFragment)
        // Exactly one click must be recorded for this message ID.
        assertTrue(waitUntil { stubState("pushClicks")["msg-t8-push"] == 1 })
    }
}
