/*
 * Fetches the coupon list by first obtaining an APIM token, then passing it with the fixed
 * argument "100" to the coupon repository.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.SevenElevenCoupon.SevenElevenCouponResponse
import com.vellelia.android.trueyou.data.repository.api.SevenElevenApiRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class SevenElevenUseCaseImpl constructor(
    private val sevenElevenApiRepository: SevenElevenApiRepository,
    private val getApimTokenUseCase: GetApimTokenUseCase
) : SevenElevenUseCase {

    override fun getSevenElevenCouponList(): Single<SevenElevenCouponResponse> {
        // subscribeOn moves the token fetch onto the IO scheduler. If the token fetch fails, the
        // coupon request is skipped.
        return getApimTokenUseCase.execute()
            .subscribeOn(Schedulers.io())
            .flatMap { token -> sevenElevenApiRepository.getSevenElevenCouponList(token, "100") }

    }
}
