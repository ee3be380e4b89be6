/*
 * JSON body for a coupon redemption sending device, id and channel strings; Gson omits null ones
 * by default.
 */
package com.vellelia.android.trueyou.api.request

import com.google.gson.annotations.SerializedName

data class RedeemCouponRequest(
        @SerializedName("device")
        val device: String? = null,

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("channel")
        val channel: String? = null
)
