/*
 * Declares the contract for loading one page of a user's coupons as models.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.MySevenElevenCouponModel
import io.reactivex.Single

interface GetMy7CouponUseCase {
    fun execute(accessToken: String, page: String):
            Single<List<MySevenElevenCouponModel>>
}
