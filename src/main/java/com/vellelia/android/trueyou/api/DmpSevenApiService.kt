/*
 * Redeems a coupon and lists the user's coupons, each as an RxJava Single. Both calls send two
 * credentials, an authorization header and a separate access_token header, and the caller must
 * supply both.
 */
package com.vellelia.android.trueyou.api

import com.vellelia.android.trueyou.api.request.RedeemCouponRequest
import com.vellelia.android.trueyou.api.response.MySevenElevenCoupons.MySevenElevenCouponResponse
import com.vellelia.android.trueyou.api.response.PreRedeemSevenCoupon.Redeem.RedeemResponse
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

interface DmpSevenApiService {

    /**
     * The path ends in a fixed /1 segment. contentType has no default, so every caller sets it.
     */
    @POST(TrueYouBaseUrl.POST_REDEEM_SEVEN_ELEVEN_COUPON)
    fun postRedeemSevenElevenCoupon(
            @Header("authorization") authorization:String,
            @Header("content_type") contentType:String,
            @Header("access_token") accessToken:String,
            @Body redeemCouponRequest: RedeemCouponRequest
    ): Single<RedeemResponse>

    /**
     * is_used and expire_date are plain strings sent without conversion, so callers decide their
     * format.
     */
    @GET(TrueYouBaseUrl.GET_MY_SEVEN_ELEVEN_COUPON_LIST_ID)
    fun getMySevenElevenCouponList(
            @Header("authorization") authorization:String,
            @Header("access_token") accessToken:String,
            @Query("is_used") isUse:String,
            @Query("expire_date") expireDate:String
    ): Single<MySevenElevenCouponResponse>

}
