/*
 * Holds one coupon record that Gson parses from JSON, with each property bound to its snake_case
 * key through @SerializedName, so a Kotlin property can be renamed without changing which key it
 * reads.
 */
package com.vellelia.android.trueyou.api.response.MySevenElevenCoupons

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor that Gson
 * can use, and any key missing from the JSON leaves its property null; the dates stay raw strings
 * and isUsed stays an Int.
 */
data class MyCouponsDataIDItem(
        @SerializedName("used_date")
        val usedDate: String? = null,
        @SerializedName("coupon_quota")
        val couponQuota: String? = null,
        @SerializedName("register_date")
        val registerDate: String? = null,
        @SerializedName("partnerusercoupon_id")
        val partnerusercouponId: Int? = null,
        @SerializedName("thai_id")
        val thaiId: String? = null,
        @SerializedName("sso_id")
        val ssoId: String? = null,
        @SerializedName("is_used")
        val isUsed: Int? = null,
        @SerializedName("partner_id")
        val partnerId: Int? = null,
        @SerializedName("expire_date")
        val expireDate: String? = null,
        @SerializedName("coupon_use_type")
        val couponUseType: String? = null,
        @SerializedName("cancel_date")
        val cancelDate: String? = null,
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("barcode")
        val barcode: String? = null,
        @SerializedName("status")
        val status: String? = null
)
