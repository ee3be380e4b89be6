/*
 * Declares how ShelfModel lists are loaded for a shelf id and a limit.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.ShelfModel
import io.reactivex.Single

interface GetShelfWithItemListByDefaultLanguageUseCase {

    fun execute(shelfId: String, limit: Int)
            : Single<List<ShelfModel>>

}
