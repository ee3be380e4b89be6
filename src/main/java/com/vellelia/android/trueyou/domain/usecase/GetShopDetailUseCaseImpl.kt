/*
 * Loads one shop's details in the current app language. After an APIM token arrives, the shop
 * request and the current-language lookup are zipped, so both must succeed, and the pair is
 * converted to ShopDetailModel.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.shopdetail.shop.ShopDetailResponse
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository
import com.vellelia.android.trueyou.domain.model.ShopDetailModel
import com.vellelia.android.trueyou.utils.extension.toShopDetailModel
import io.reactivex.functions.BiFunction
import io.reactivex.Single

class GetShopDetailUseCaseImpl(
    private val apimTokenUseCase: GetApimTokenUseCase
    , private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase
    ,private val merchantApiRepository: MerchantApiRepository
)
    : GetShopDetailUseCase() {

    override fun invoke(parameters: Parameters)
            : Single<ShopDetailModel> {
        // The token comes first. zipWith then subscribes to both inner Singles and waits for both,
        // failing as soon as either one fails.
        return apimTokenUseCase.execute()
            .flatMap { token ->
                this.merchantApiRepository.getShopDetail(token
                    , parameters.masterId)
                    .zipWith(
                        getCurrentLanguageUseCase.execute(),
                        BiFunction<ShopDetailResponse, LanguageType, Pair<ShopDetailResponse, LanguageType>> { shopDetail, language ->
                            Pair(shopDetail, language)
                        })
                    .map {
                        // first holds the shop response and second the language, matching the
                        // order in which the Pair is built above.
                        it.first.toShopDetailModel(it.second)
                    }

            }
    }
}
