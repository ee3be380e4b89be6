/*
 * Declares loading a merchant's detail and its config as one pair, starting from the merchant's
 * original id instead of its merchant id.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.MerchantDetailConfigModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import io.reactivex.Observable
import io.reactivex.Single

interface GetMerchantDetailFromOriginalIdUseCase {
    fun execute(
            merchantOriginalId: String,
            isLoggedIn: Boolean,
            accessToken: Observable<String>
    ): Single<Pair<MerchantDetailModel, MerchantDetailConfigModel>>
}
