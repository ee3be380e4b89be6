/*
 * Declares the 7-Eleven coupon operations: listing available coupons, listing the user's own
 * coupons for a date, reading coupon detail and images, and redeeming a coupon. Listing the user's
 * coupons and redeeming also take an access token besides the apim token.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.response.MySevenElevenCoupons.MySevenElevenCouponResponse
import com.vellelia.android.trueyou.api.response.MySevenElevenCouponsDetail.MySevenElevenCouponDetailResponse
import com.vellelia.android.trueyou.api.response.PreRedeemSevenCoupon.Detail.DetailSevenCouponseResponse
import com.vellelia.android.trueyou.api.response.PreRedeemSevenCoupon.Redeem.RedeemResponse
import com.vellelia.android.trueyou.api.response.SevenElevenCoupon.SevenElevenCouponResponse

import io.reactivex.Single

interface SevenElevenApiRepository {
    fun getSevenElevenCouponList(apimToken: String, limit: String): Single<SevenElevenCouponResponse>
    fun getMySevenElevenCouponList(apimToken: String, accessToken: String, date: String): Single<MySevenElevenCouponResponse>
    fun getDetailSevenElevenCouponList(apimToken: String, id: String): Single<DetailSevenCouponseResponse>
    /**
     * idList is a single string, so several ids travel in one value.
     */
    fun getMySevenElevenCouponImageList(apimToken: String, idList: String): Single<MySevenElevenCouponDetailResponse>
    fun apply7Coupon(apimToken: String, accessToken: String, id: String): Single<RedeemResponse>
}
