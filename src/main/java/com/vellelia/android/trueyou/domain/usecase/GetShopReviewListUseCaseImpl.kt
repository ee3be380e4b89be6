/*
 * Loads one page of shop reviews and converts it to a ShopReviewListModel for the current
 * language. The token is fetched first because the review request needs it. The response is then
 * zipped with the language lookup, and the resulting pair is destructured and converted by
 * toShopReviewListModel.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository
import com.vellelia.android.trueyou.domain.model.ShopReviewListModel
import com.vellelia.android.trueyou.utils.extension.toShopReviewListModel
import io.reactivex.Single
import io.reactivex.rxkotlin.zipWith

class GetShopReviewListUseCaseImpl(private val apimTokenUseCase: GetApimTokenUseCase,
                                   private val merchantApiRepository: MerchantApiRepository,
                                   private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase) : GetShopReviewListUseCase() {
    override fun invoke(parameters: Parameters): Single<ShopReviewListModel> =
            apimTokenUseCase.execute().flatMap { token ->
                merchantApiRepository.getShopReviewList(token, parameters.masterId, parameters.page, parameters.limit)
                        .zipWith(getCurrentLanguageUseCase.execute())
            }.map { pair ->
                val (response, language) = pair
                response.toShopReviewListModel(language)
            }
}
