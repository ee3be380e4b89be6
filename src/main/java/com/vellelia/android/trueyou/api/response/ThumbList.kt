/*
 * Groups image-related string fields that Gson reads from JSON, one nullable property for each
 * key.
 */
package com.vellelia.android.trueyou.api.response

import com.google.gson.annotations.SerializedName

data class ThumbList(
        @SerializedName("thumbnail4")
        val thumbnail4: String? = null,
        @SerializedName("thumbnail2")
        val thumbnail2: String? = null,
        @SerializedName("thumbnail")
        val thumbnail: String? = null,
        @SerializedName("highlight")
        val highlight: String? = null,
        @SerializedName("highlight16x9")
        val highlight16x9: String? = null,
        @SerializedName("logo_m")
        val logoM: String? = null,
        @SerializedName("logo_s")
        val logoS: String? = null,
        @SerializedName("banner")
        val banner: String? = null,
        @SerializedName("image")
        val image: String? = null,
        @SerializedName("image_coupon")
        val imageCoupon: String? = null,
        @SerializedName("image_thumnail")
        val imageThumnail: String? = null,
        @SerializedName("themetic_bg")
        val themeticBg: String? = null )
