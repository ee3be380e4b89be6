/*
 * Fetches a merchant's branch list for one master id and keeps only branches whose location passes
 * isNotNull. The APIM token and the current language are fetched in parallel with Single.zip. The
 * zipper only builds the repository request Single, and flatMap subscribes to it, so the network
 * call starts after both inputs arrive.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.shopinformation.ShopInformationResponse
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository
import com.vellelia.android.trueyou.domain.model.ShopInformationModel
import com.vellelia.android.trueyou.utils.extension.applyToUse
import com.vellelia.android.trueyou.utils.extension.isNotNull
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetShopInformationDetailUseCaseImpl(private val merchantApiRepository: MerchantApiRepository,
                                          private val getApimTokenUseCase: GetApimTokenUseCase,
                                          private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase) : GetShopInformationDetailUseCase {
    /**
     * Sent as the limit argument on every shop-detail request.
     */
    private val LIMIT_BRANCH_ITEM = 500

    override fun execute(masterId: String): Single<List<ShopInformationModel>> = Single
            .zip(getApimTokenUseCase.execute(),
                    getCurrentLanguageUseCase.execute(),
                    BiFunction<String, LanguageType, Single<ShopInformationResponse>> { apimToken, language ->
                        merchantApiRepository.getShopInformationDetail(apimToken, masterId, language.mValue, LIMIT_BRANCH_ITEM)
                    }).flatMap {
                // The zipped value is itself a Single, so this maps its response. applyToUse
                // converts the response to models, and the filter can leave an empty list.
                it.map { shopInfoResponse ->
                    shopInfoResponse.applyToUse().filter { it.location.isNotNull() }
                }
            }
}
