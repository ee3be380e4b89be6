/*
 * Wraps a shop list reply: a numeric code, a message and the Data entries.
 */
package com.vellelia.android.trueyou.api.response.shoplist

import com.google.gson.annotations.SerializedName

/**
 * Both the list and each element may be null.
 */
data class ShopListResponse(

	@SerializedName("code")
	val code: Int?,

	@SerializedName("message")
	val message: String?,

	@SerializedName("platform_module")
	val platformModule: Int?,

	@SerializedName("data")
	val data: List<Data?>?
)
