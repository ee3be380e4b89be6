/*
 * Declares loading a merchant's detail and its config as one pair by merchant id, given the login
 * state and a stream of access tokens.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.MerchantDetailConfigModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import io.reactivex.Observable
import io.reactivex.Single

interface GetMerchantDetailUseCase {
    fun execute(
            merchantId: String,
            isLoggedIn: Boolean,
            accessToken: Observable<String>
    ): Single<Pair<MerchantDetailModel, MerchantDetailConfigModel>>
}
