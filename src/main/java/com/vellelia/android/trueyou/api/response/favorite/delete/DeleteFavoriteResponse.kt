package com.vellelia.android.trueyou.api.response.favorite.delete

import com.google.gson.annotations.SerializedName

/**
 * Nothing in the body is read; only success or failure of the call matters.
 */
data class DeleteFavoriteResponse(
		@SerializedName("code")
		val code: Int? = null
)
