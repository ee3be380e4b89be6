package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftPlayModel
import h.b.u

/**
 * Join free gift.
 */
interface JoinFreeGiftUseCase {

    /**
     * Get free gift play
     */
    fun execute(accessToken: String): u<FreeGiftPlayModel>
}
