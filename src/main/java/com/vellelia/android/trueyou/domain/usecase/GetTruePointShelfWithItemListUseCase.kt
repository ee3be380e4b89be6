/*
 * Contract for loading the TruePoint items of one shelf, with a limit chosen by the caller.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.ShelfModel
import io.reactivex.Single

interface GetTruePointShelfWithItemListUseCase {
    fun execute(shelfId: String, limit: Int): Single<List<ShelfModel>>
}
