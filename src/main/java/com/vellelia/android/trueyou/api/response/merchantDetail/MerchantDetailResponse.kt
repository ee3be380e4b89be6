/*
 * Wraps a response status code and its data payload; either stays null when absent.
 */
package com.vellelia.android.trueyou.api.response.merchantDetail

import com.google.gson.annotations.SerializedName

data class MerchantDetailResponse(
  @SerializedName("code")
  val code: Int? = null,
  @SerializedName("data")
  val datas: Data? = null)
