package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.MySevenElevenCouponModel
import h.b.u

/**
 * Returns the coupon models of the user behind accessToken.
 */
interface GetMy7CouponUseCase {
    fun execute(accessToken: String, page: String):
            u<List<MySevenElevenCouponModel>>
}
