/*
 * Fetches detail models for the merchants named in ids, sending the APIM token and the current
 * language's mValue with the request.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.merchantDetailList.MerchantDetailListResponse
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.utils.extension.toListMerchantDetail
import io.reactivex.Single

class GetMerchantDetailListUseCaseImpl(
        private val apimTokenUseCase: GetApimTokenUseCase,
        private val currentLanguageUseCase: GetCurrentLanguageUseCase,
        private val merchantApiRepository: MerchantApiRepository
) : GetMerchantDetailListUseCase {
    override fun execute(ids: String): Single<List<MerchantDetailModel>> {
        // Zipping the token and the language produces a request Single that has not run yet, not
        // its result, so the flatMap below subscribes to it. The request starts only after both
        // inputs succeed, and an error from any step fails the whole call.
        return apimTokenUseCase.execute()
                .zipWith(currentLanguageUseCase.execute()) { apimToken: String, language: LanguageType ->
                    merchantApiRepository.getMerchantDetailList(apimToken, ids, language.mValue)
                            .map { merchantDetailListResponse: MerchantDetailListResponse ->
                                merchantDetailListResponse.toListMerchantDetail()
                            }
                }
                .flatMap {
                    it
                }
    }
}
