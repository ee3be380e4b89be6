package com.vellelia.android.trueyou.api.response.favorite.add

import com.google.gson.annotations.SerializedName

/**
 * Nothing in the body is read; only success or failure of the call matters.
 */
data class AddFavoriteResponse(
		@SerializedName("code")
		val code: Int? = null
)
