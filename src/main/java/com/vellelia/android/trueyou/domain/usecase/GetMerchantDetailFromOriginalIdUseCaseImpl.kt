/*
 * Resolves a merchant original id to a merchant id through the API, then hands that id to
 * GetMerchantDetailUseCase to get the detail and config pair.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository
import com.vellelia.android.trueyou.domain.model.MerchantDetailConfigModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import io.reactivex.Observable
import io.reactivex.Single

class GetMerchantDetailFromOriginalIdUseCaseImpl(
        private val apimTokenUseCase: GetApimTokenUseCase,
        private val getMerchantDetailUseCase: GetMerchantDetailUseCase,
        private val merchantApiRepository: MerchantApiRepository
) : GetMerchantDetailFromOriginalIdUseCase {

    /**
     * isLoggedIn and accessToken are passed to the delegate unchanged.
     */
    override fun execute(
            merchantOriginalId: String,
            isLoggedIn: Boolean,
            accessToken: Observable<String>
    ): Single<Pair<MerchantDetailModel, MerchantDetailConfigModel>> {
        // The APIM token is fetched first because the lookup needs it, and errors from any step
        // reach the caller. Only the first entry of datas is used; if datas is null or empty, or
        // that entry's id is null, the literal string "empty" is passed on as the id.
        return apimTokenUseCase.execute()
                .flatMap { apimToken ->
                    merchantApiRepository.getMerchantDetailFromOriginalId(apimToken, merchantOriginalId)
                }
                .flatMap { merchantDetailResponse ->
                    getMerchantDetailUseCase.execute(
                            merchantDetailResponse.datas?.let { it.firstOrNull() }?.id
                                ?: "empty",
                        isLoggedIn,
                        accessToken
                    )
                }
    }
}
