/*
 * Contract for fetching the coupon list as a Single that holds the full coupon response.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.SevenElevenCoupon.SevenElevenCouponResponse
import io.reactivex.Single

interface SevenElevenUseCase {
    fun getSevenElevenCouponList(): Single<SevenElevenCouponResponse>
}
