/*
 * Defines how a favorite is looked up by content id and emitted once as a FavoriteModel.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.FavoriteModel
import io.reactivex.Single

interface GetFavoriteByContentIdUseCase {
    fun execute(contentFavoriteId: String): Single<FavoriteModel>
}
