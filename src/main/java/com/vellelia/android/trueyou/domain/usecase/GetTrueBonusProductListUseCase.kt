package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.TrueBonusProductItemsModel
import io.reactivex.Single

/**
 * Emits the product list for the given access token and thaiId.
 */
interface GetTrueBonusProductListUseCase {
    fun execute(accessToken : String, thaiId : String): Single<List<TrueBonusProductItemsModel>>
}
