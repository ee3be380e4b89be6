package com.vellelia.android.trueyou.ui.nearme

import android.content.Intent
import android.preference.PreferenceManager
import androidx.lifecycle.ViewModelProviders
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.DSCSearchModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.startStubs
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.parceler.Parcels
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Near me as Discover opens it. The map itself needs Play services, which this host lacks, so the map's own
 * ready call is made here with no map, as the map would make it.
 */
@RunWith(RobolectricTestRunner::class)
class NearMeTest {

    private fun prefs() = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    @Test
    fun listsTheDiningBranchesWithinTheRadius() {
        startStubs()
        val intent = Intent(RuntimeEnvironment.getApplication(), ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageNearMe.mValue)
            .putExtra("extraContentModel", Parcels.wrap(ParamContentModel(openFrom = "discovery")))
        val controller = Robolectric.buildActivity(ContentActivity::class.java, intent).setup()
        // The app reads its service token from the Realtime DB each time it comes to the foreground (5 s time-out,
        // which a cold start under Robolectric can overrun); as a user would, leave and come back until it is there.
        repeat(2) {
            if (!waitUntil(6_000) { prefs().getString("api_token", null) != null }) controller.pause().stop().restart().resume()
        }
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.containerFrameLayout) as NearMeFragment
        fragment.onMapReady(null)
        val event = ViewModelProviders.of(fragment).get(NearMeViewModel::class.java).getError()
        val branches = NearMeViewModel::class.java.getDeclaredField("obDscSearchModeList").apply { isAccessible = true }
            .get(ViewModelProviders.of(fragment).get(NearMeViewModel::class.java)) as androidx.lifecycle.LiveData<*>
        assertTrue(waitUntil { branches.value != null })
        @Suppress("UNCHECKED_CAST")
        val ids = (branches.value as List<DSCSearchModel>).map { it.id }.sorted()
        assertEquals(listOf("branch-buffet-siam-sukhumvit", "branch-cafe-aroma-siam", "branch-cafe-aroma-silom"), ids)
        assertEquals(null, event.value)
    }
}
