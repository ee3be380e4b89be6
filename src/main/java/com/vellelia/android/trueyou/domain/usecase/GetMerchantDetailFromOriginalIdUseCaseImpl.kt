package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository
import com.vellelia.android.trueyou.domain.model.MerchantDetailConfigModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import h.b.o_2
import h.b.u
import kotlin.c0.n_2
import kotlin.q

class GetMerchantDetailFromOriginalIdUseCaseImpl(
        private val apimTokenUseCase: GetApimTokenUseCase,
        private val getMerchantDetailUseCase: GetMerchantDetailUseCase,
        private val merchantApiRepository: MerchantApiRepository
) : GetMerchantDetailFromOriginalIdUseCase {

    override fun execute(
            merchantOriginalId: String,
            isLoggedIn: Boolean,
            accessToken: o_2<String>
    ): u<q<MerchantDetailModel, MerchantDetailConfigModel>> {
        // This makes two lookups. The original id is first resolved with the APIM token. Detail
        // loading is then delegated, with isLoggedIn and accessToken passed on unchanged.
        return apimTokenUseCase.execute()
                .l { apimToken ->
                    merchantApiRepository.getMerchantDetailFromOriginalId(apimToken, merchantOriginalId)
                }
                .l { merchantDetailResponse ->
                    getMerchantDetailUseCase.execute(
                            merchantDetailResponse.datas?.let { n_2.X(it) }?.id
                                ?: "empty",
                        isLoggedIn,
                        accessToken
                    )
                }
    }
}
