/*
 * Implements SevenElevenApiRepository over two services. Redemption and the user's own coupon list
 * go to DmpSevenApiService with the access token. The coupon catalogue, coupon detail and detail
 * by id list go to DmpBackEndApiService with fixed field lists. Each method only builds arguments
 * and returns the service Single.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.DmpBackEndApiService
import com.vellelia.android.trueyou.api.DmpSevenApiService
import com.vellelia.android.trueyou.api.request.RedeemCouponRequest
import com.vellelia.android.trueyou.api.response.MySevenElevenCoupons.MySevenElevenCouponResponse
import com.vellelia.android.trueyou.api.response.MySevenElevenCouponsDetail.MySevenElevenCouponDetailResponse
import com.vellelia.android.trueyou.api.response.PreRedeemSevenCoupon.Detail.DetailSevenCouponseResponse
import com.vellelia.android.trueyou.api.response.PreRedeemSevenCoupon.Redeem.RedeemResponse
import com.vellelia.android.trueyou.api.response.SevenElevenCoupon.SevenElevenCouponResponse

import io.reactivex.Single

class SevenElevenApiRepositoryImpl(private val api: DmpBackEndApiService, private val apiSeven: DmpSevenApiService) : SevenElevenApiRepository {
    override fun apply7Coupon(apimToken: String, accessToken: String, id: String): Single<RedeemResponse> {
        // The request body is built here from the fixed strings "android" and "APP" around the
        // coupon id. The content type string goes as a separate argument.
        return apiSeven.postRedeemSevenElevenCoupon(apimToken, "application/json", accessToken, RedeemCouponRequest("android", id, "APP"))
    }

    override fun getDetailSevenElevenCouponList(apimToken: String, id: String): Single<DetailSevenCouponseResponse> {
        // Uses the same field list as getMySevenElevenCouponImageList, so detail by one id and by
        // an id list ask for the same fields.
        return api.getDetailSevenElevenCoupon(apimToken, "application/json", id, "thumb_list,expire_date,enable_date,condition,howto,term_and_condition")
    }

    override fun getMySevenElevenCouponList(apimToken: String, accessToken: String, date: String): Single<MySevenElevenCouponResponse> {
        // A fixed "0" is sent before the date on every call.
        return apiSeven.getMySevenElevenCouponList(apimToken, accessToken, "0", date)
    }

    override fun getMySevenElevenCouponImageList(apimToken: String, idList: String): Single<MySevenElevenCouponDetailResponse> {
        return api.getMySevenElevenCouponDetailList(apimToken, idList, "thumb_list,expire_date,enable_date,condition,howto,term_and_condition")
    }

    override fun getSevenElevenCouponList(apimToken: String, limit: String): Single<SevenElevenCouponResponse> {
        return api.getSevenElevenCouponList(apimToken, "coupon", limit, "redeem_point,thumb_list,price,condition,howto,term_and_condition,expire_date,detail")
    }


}
