/*
 * Checks that the about-app page, opened from the menu, shows version 5.4.0 and a policy entry,
 * and that tapping the entry starts a page that shows the policy title. The tap is repeated inside
 * a wait until followStarted returns the started activity, and only then is that activity's window
 * searched.
 */
package com.vellelia.android.trueyou.ui.aboutapp

import android.view.View
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.followStarted
import com.vellelia.android.trueyou.ui.openApp
import com.vellelia.android.trueyou.ui.openPage
import com.vellelia.android.trueyou.ui.shownTexts
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutAppTest {
    @Test
    fun aboutShowsAndOpensThePolicyItNames() {
        openApp()
        val page = openPage(OpenDestinationType.pageAboutApp.mValue, ParamContentModel(openFrom = "menu"))
        assertTrue(waitUntil(30_000) { shownTexts(page.window.decorView).containsAll(listOf("5.4.0", "Privacy policy")) })
        var policy: android.app.Activity? = null
        // the policy id comes from the Realtime DB's about page
        assertTrue(waitUntil(30_000) {
            // The click is made on every poll: while the entry starts nothing, followStarted stays
            // null and the wait tries again.
            page.findViewById<View>(R.id.policyView).performClick()
            followStarted(page)?.also { policy = it } != null
        })
        // The wait above only passed once policy was set, so the !! cannot fail here.
        assertTrue(waitUntil(30_000) { shownTexts(policy!!.window.decorView).contains("Privacy policy") })
    }
}
