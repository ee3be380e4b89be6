/*
 * Declares the contract for redeeming a coupon by its id for the user holding the token.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.RedeemSevenElevenCouponModel
import io.reactivex.Single

interface Apply7CouponUseCase {

    fun execute(accessToken: String, couponId: String): Single<RedeemSevenElevenCouponModel>

}
