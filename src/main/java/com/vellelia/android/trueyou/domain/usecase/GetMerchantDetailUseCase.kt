package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.MerchantDetailConfigModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import h.b.o_2
import h.b.u
import kotlin.q

interface GetMerchantDetailUseCase {
    /**
     * Loads a merchant by merchant id. The caller supplies isLoggedIn and accessToken.
     */
    fun execute(
            merchantId: String,
            isLoggedIn: Boolean,
            accessToken: o_2<String>
    ): u<q<MerchantDetailModel, MerchantDetailConfigModel>>
}
