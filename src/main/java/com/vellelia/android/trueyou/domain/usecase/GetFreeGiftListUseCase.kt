/*
 * Defines how free gifts are fetched from startDate, capped at limit. isAnnouncement defaults to
 * false when callers omit it.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel
import io.reactivex.Single
import java.util.Date

interface GetFreeGiftListUseCase {
    fun execute(
        startDate: Date,
        limit: Int,
        isAnnouncement: Boolean = false
    ): Single<List<FreeGiftModel>>
}
