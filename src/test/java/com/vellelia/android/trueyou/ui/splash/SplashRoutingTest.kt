package com.vellelia.android.trueyou.ui.splash

import android.Manifest
import android.content.Intent
import android.os.Looper
import com.vellelia.android.trueyou.data.local.preference.SharePreferenceImpl
import com.vellelia.android.trueyou.data.local.preference.model.AppConfigModel
import com.vellelia.android.trueyou.data.repository.local.preference.AppConfigLocalRepositoryImpl
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.main.MainActivity
import com.vellelia.android.trueyou.ui.onboard.OnBoardingActivity
import com.vellelia.android.trueyou.waitUntil
import com.vellelia.android.trueyou.newPermissionRequests
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashRoutingTest {
    private val app = RuntimeEnvironment.getApplication()

    /** Launches the splash, allows its permission prompt and lets the clock run (the animation ends); returns the screen it opens. */
    private fun nextFromSplash(): Intent? {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION)
        newPermissionRequests()
        Robolectric.buildActivity(SplashActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        var next: Intent? = null
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); shadowOf(app).nextStartedActivity?.also { next = it } != null }
        return next
    }

    @Test
    fun firstRunOpensOnBoardingLaterRunOpensMain() {
        startStubs()
        assertEquals(OnBoardingActivity::class.java.name, nextFromSplash()?.component?.className)

        AppConfigLocalRepositoryImpl(SharePreferenceImpl(app)).saveAppConfig(AppConfigModel(isShowOnBoarding = false))
        val main = nextFromSplash()!!
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals("found", main.getStringExtra(SplashActivity.EXTRA_DEEP_LINK_TYPE))
        assertTrue(main.getBooleanExtra("extraIsOpenAnnounce", false))
    }
}
