/*
 * Loads a user's coupon list and merges it with the coupon images. The 3CMP token and user info
 * are zipped. A non-true user fails the chain with an error. The list is then zipped with the APIM
 * token to fetch images, and a mapper combines both responses into models.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.MySevenElevenCoupons.MySevenElevenCouponResponse
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.data.repository.api.SevenElevenApiRepository
import com.vellelia.android.trueyou.domain.model.MySevenElevenCouponModel
import com.vellelia.android.trueyou.domain.model.UserInfoModel
import com.vellelia.android.trueyou.domain.model.error.TrueYouError
import com.vellelia.android.trueyou.mapper.SevenElevenMapper
import com.vellelia.android.trueyou.utils.DateTimeUtils
import io.reactivex.functions.BiFunction
import io.reactivex.Single

class GetMy7CouponUseCaseImpl(private val getApimTokenUseCase: GetApimTokenUseCase,
                              private val getApim3CMPTokenUseCase: GetApim3CMPTokenUseCase,
                              private val getUserInfoUseCase: GetUserInfoUseCase,
                              private val sevenElevenApiRepository: SevenElevenApiRepository) : GetMy7CouponUseCase {
    override fun execute(accessToken: String, page: String): Single<List<MySevenElevenCouponModel>> {
        // Only TRUE customers get their coupon list; the coupon images are then fetched with the APIM token
        return getApim3CMPTokenUseCase.execute()
                .zipWith(getUserInfoUseCase.execute(accessToken), BiFunction { apim3CMPToken: String, userInfo: UserInfoModel ->
                    if (userInfo.isTrue) {
                        // The list is requested for the current date at the moment this zipper
                        // runs.
                        sevenElevenApiRepository.getMySevenElevenCouponList(apim3CMPToken, accessToken, DateTimeUtils.getCurrentDate())
                    } else {
                        // The error ends the chain here, so no coupon list or image request is
                        // made for this user.
                        Single.error<MySevenElevenCouponResponse>(TrueYouError(ErrorCodeType.USER_NON_TRUE_CUSTOMER))
                    }
                })
                .flatMap {
                    // The pair keeps the coupon response beside its images so the final mapper
                    // gets both. This zip yields a Single nested inside the outer flatMap's
                    // Single, so flatMap { it } unwraps the extra level.
                    it.zipWith(getApimTokenUseCase.execute(), BiFunction { mySevenElevenCouponResponse: MySevenElevenCouponResponse, apimToken: String ->
                        sevenElevenApiRepository.getMySevenElevenCouponImageList(apimToken, SevenElevenMapper.mapArrayIDToString(mySevenElevenCouponResponse)).map { return@map Pair(mySevenElevenCouponResponse, it) }
                    })
                }.flatMap { it }.map({ return@map SevenElevenMapper.mapMySevenToUse(it.first, it.second) })
    }
}
