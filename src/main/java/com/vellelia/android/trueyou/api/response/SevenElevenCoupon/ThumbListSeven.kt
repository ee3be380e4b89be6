/*
 * Gson maps the JSON keys image_coupon and image_thumnail onto these two nullable strings, which
 * stay null when a key is absent.
 */
package com.vellelia.android.trueyou.api.response.SevenElevenCoupon

import com.google.gson.annotations.SerializedName

data class ThumbListSeven(
    @SerializedName("image_coupon")
    val imageCoupon: String? = null,
    @SerializedName("image_thumnail")
    val imageThumNail: String? = null)
