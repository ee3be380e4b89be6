package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.MerchantDetailConfigModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import h.b.o_2
import h.b.u
import kotlin.q

/**
 * Looks up a merchant by its original id and returns the same result type as
 * GetMerchantDetailUseCase.
 */
interface GetMerchantDetailFromOriginalIdUseCase {
    fun execute(
            merchantOriginalId: String,
            isLoggedIn: Boolean,
            accessToken: o_2<String>
    ): u<q<MerchantDetailModel, MerchantDetailConfigModel>>
}
