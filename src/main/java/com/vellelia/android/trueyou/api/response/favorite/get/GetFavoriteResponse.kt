package com.vellelia.android.trueyou.api.response.favorite.get

import com.google.gson.annotations.SerializedName

/**
 * code is compared as text with the success code; data stays null when the key is missing.
 */
data class GetFavoriteResponse(
		@SerializedName("code")
		val code: Int? = null,

		@SerializedName("data")
		val data: List<DataItem?>? = null
)
