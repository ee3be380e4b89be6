/*
 * Maps a Firebase Realtime Database node to two nullable settings; annotated getters and setters
 * bind the snake_case keys, and unknown keys are ignored.
 */
package com.vellelia.android.trueyou.api.response.merchantDetail

import com.google.firebase.database.PropertyName
import com.google.firebase.database.IgnoreExtraProperties

@IgnoreExtraProperties
data class MerchantDetailConfigResponse(

  @get:PropertyName("merchant_review_url")
  @set:PropertyName("merchant_review_url")
  var merchantReviewUrl: String?=null,

  @get:PropertyName("visible")
  @set:PropertyName("visible")
  var visible: Boolean?=null
)
