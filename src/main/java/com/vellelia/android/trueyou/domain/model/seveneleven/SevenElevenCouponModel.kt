/*
 * Carries one coupon's text, image, redeem point and favorite flag as a Parcelable, so it can be
 * passed between Android components.
 */
package com.vellelia.android.trueyou.domain.model.seveneleven

import android.os.Parcelable

import com.vellelia.android.trueyou.domain.model.ImageInfo

import kotlinx.android.parcel.Parcelize

/**
 * Every property has a default, so an empty coupon can be built with no arguments.
 */
@Parcelize
class SevenElevenCouponModel(
  var id: String = "",
  var title: String = "",
  var detail: String = "",
  var expDate: String = "",
  var imageInfo: ImageInfo = ImageInfo(),
  var condition: String = "",
  var redeemPoint: String = "",
  var termAndCondition: String = "",
  var isFavorite: Boolean = false
) : Parcelable
