/*
 * Runs the splash twice. On a fresh config it routes to OnBoardingActivity; after a config with
 * isShowOnBoarding false is saved, it routes to MainActivity with the deep link type "found" and
 * the announce extra set.
 */
package com.vellelia.android.trueyou.ui.splash

import com.vellelia.android.trueyou.data.local.preference.SharePreferenceImpl
import com.vellelia.android.trueyou.data.local.preference.model.AppConfigModel
import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepositoryImpl
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.main.MainActivity
import com.vellelia.android.trueyou.ui.onboard.OnBoardingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import com.vellelia.android.trueyou.ui.nextFromSplash

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun firstRunOpensOnBoardingLaterRunOpensMain() {
        startStubs()
        // nextFromSplash may give null, hence the safe calls.
        assertEquals(OnBoardingActivity::class.java.name, nextFromSplash()?.component?.className)

        // The config is saved through the same repository the app reads, so the second splash sees
        // onboarding as done.
        AppConfigLocalRepositoryImpl(SharePreferenceImpl(app)).saveAppConfig(AppConfigModel(isShowOnBoarding = false))
        val main = nextFromSplash()!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("found", main.getStringExtra(SplashActivity.EXTRA_DEEP_LINK_TYPE))
        assertTrue(main.getBooleanExtra("extraIsOpenAnnounce", false))
    }
}
