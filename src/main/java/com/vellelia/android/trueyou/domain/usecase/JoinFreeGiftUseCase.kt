package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftPlayModel
import io.reactivex.Single

/**
 * Join free gift.
 */
interface JoinFreeGiftUseCase {

    /**
     * Get free gift play
     */
    fun execute(accessToken: String): Single<FreeGiftPlayModel>
}
