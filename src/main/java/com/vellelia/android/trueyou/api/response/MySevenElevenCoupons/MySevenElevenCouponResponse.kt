/*
 * Holds one coupon-list reply decoded by Gson, which sets each property from the JSON key named in
 * its annotation; list items and paging come from their own classes.
 */
package com.vellelia.android.trueyou.api.response.MySevenElevenCoupons

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave null, and datas may also contain null entries from a JSON array.
 */
data class MySevenElevenCouponResponse(@field:SerializedName("msg_en")
                          val msgEn: String? = null,

                          @field:SerializedName("code")
                          val code: String? = null,

                          @field:SerializedName("datas")
                          val datas: List<MyCouponsDataIDItem?>? = null,

                          @field:SerializedName("msg_th")
                          val msgTh: String? = null,

                          @field:SerializedName("cms")
                          val cms: String? = null,

                          @field:SerializedName("paginate")
                          val paginate: MyCouponsPaginate? = null,

                          @field:SerializedName("status")
                          val status: String? = null)
