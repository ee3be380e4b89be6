/*
 * Moves the onboarding pager to its last page and checks that this stores the do-not-show-again
 * flag and reveals Skip. Tapping Skip then starts MainActivity with the announce and open-from
 * extras and finishes onboarding. The flag is read back through a fresh
 * AppConfigLocalRepositoryImpl over the same preferences the activity writes.
 */
package com.vellelia.android.trueyou.ui.onboard

import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.data.local.preference.SharePreferenceImpl
import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepositoryImpl
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.main.MainActivity
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnBoardingActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun lastPageSavesDoNotShowAgainAndSkipOpensMain() {
        startStubs()
        val activity = Robolectric.buildActivity(OnBoardingActivity::class.java, Intent(app, OnBoardingActivity::class.java)).setup().get()
        val pager = activity.findViewById<ViewPager>(R.id.onBoardViewPager)
        val skip = activity.findViewById<View>(R.id.skipTextView)
        // Skip stays hidden until the last page is reached.
        assertEquals(View.GONE, skip.visibility)

        // the swipe lands on the last page (a smooth scroll needs drawing, which Robolectric does not do)
        pager.setCurrentItem(pager.adapter!!.count - 1, false)
        // blockingGet waits for the stored config; isShowOnBoarding turning false is the saved
        // flag that keeps onboarding from opening again.
        assertTrue(waitUntil { !AppConfigLocalRepositoryImpl(SharePreferenceImpl(app)).getAppConfig().blockingGet().isShowOnBoarding })
        assertEquals(View.VISIBLE, skip.visibility)

        skip.performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so this is the one Skip
        // started.
        val main = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertTrue(main.getBooleanExtra("extraIsOpenAnnounce", false))
        assertEquals("on_boarding", main.getStringExtra("extraOpenFrom"))
        assertTrue(activity.isFinishing)
    }
}
