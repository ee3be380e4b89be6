/*
 * Redeems a coupon. It loads the user's info, gets a token, calls the apply endpoint, increments
 * the redeem count on success and maps the response's datas into the model.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.data.repository.api.SevenElevenApiRepository
import com.vellelia.android.trueyou.domain.model.RedeemSevenElevenCouponModel
import com.vellelia.android.trueyou.mapper.RedeemSevenElevenMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class Apply7CouponUseCaseImpl(private val getApim3CMPTokenUseCase: GetApim3CMPTokenUseCase,
                              private val sevenElevenApiRepository: SevenElevenApiRepository,
                              private val getUserInfoUseCase: GetUserInfoUseCase,
                              private val increaseRedeemCountUseCase: IncreaseRedeemCountUseCase): Apply7CouponUseCase {

    override fun execute(accessToken: String, couponId: String): Single<RedeemSevenElevenCouponModel> {
        return getUserInfoUseCase.execute(accessToken)
                .subscribeOn(Schedulers.io())
                .flatMap {
                    // The user info result is discarded. The load only has to succeed before the
                    // token is requested, so a failure there stops the redemption.
                    getApim3CMPTokenUseCase.execute()
                }
                .flatMap {token ->
                    sevenElevenApiRepository.apply7Coupon(token, accessToken, couponId)
                }
                .observeOn(Schedulers.io())
                .flatMap {
                    // A null code is looked up as an empty string. Only a code that tranValueOf
                    // maps to SUCCESS increments the count, and every response is still mapped
                    // afterwards.
                    when(ErrorCodeType.tranValueOf(it.code ?: "") == ErrorCodeType.SUCCESS) {
                        true -> increaseRedeemCountUseCase.execute().andThen(Single.just(it))
                        else -> Single.just(it)
                    }

                }
                .map { RedeemSevenElevenMapper.mapToUse(it.datas) }
    }
}
