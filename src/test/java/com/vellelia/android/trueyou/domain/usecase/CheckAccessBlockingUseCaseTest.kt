package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.fromGraph
import com.vellelia.android.trueyou.await
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.domain.model.AccessBlockingModel
import com.vellelia.android.trueyou.startStubs
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The forced-update rule: the app's version against min_version "5.0.0" of the Realtime DB stand-in. */
@RunWith(RobolectricTestRunner::class)
class CheckAccessBlockingUseCaseTest {

    @Test
    fun blocksOnlyVersionsBelowTheMinimum() {
        startStubs()
        fromGraph<SaveCurrentLanguageUseCase>("provideSaveCurrentLanguageUseCaseProvider").execute("th").blockingAwait()
        val check = TrueyouApplication.instance.checkAccessBlockingUseCase

        val below = await(check.execute("4.9.9"))
        assertEquals(AccessBlockingModel("กรุณาอัปเดตแอปเป็นเวอร์ชันล่าสุด", true), below)
        // Equal, also with a missing part counted as 0.
        assertEquals(false, await(check.execute("5.0.0")).isActive)
        assertEquals(false, await(check.execute("5.0")).isActive)
        // Above, the app's own 5.4.0 too; parts compare as numbers, so 10.0 is not below 5.0.0.
        assertEquals(false, await(check.execute("5.0.1")).isActive)
        assertEquals(false, await(check.execute("5.4.0")).isActive)
        assertEquals(false, await(check.execute("10.0")).isActive)
    }
}
