/*
 * Holds two image strings Gson reads from the keys image_coupon and image_thumnail; either stays
 * null when absent.
 */
package com.vellelia.android.trueyou.api.response.MySevenElevenCouponsDetail

import com.google.gson.annotations.SerializedName

data class MyCouponsThumbItem(@field:SerializedName("image_coupon")
                         val imageCoupon: String? = null,

                         @field:SerializedName("image_thumnail")
                         val imageThumnail: String? = null)
