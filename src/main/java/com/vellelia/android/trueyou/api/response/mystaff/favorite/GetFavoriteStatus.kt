/*
 * Status block of the get reply, shaped the same as the delete status.
 */
package com.vellelia.android.trueyou.api.response.mystaff.favorite

import com.google.gson.annotations.SerializedName

data class GetFavoriteStatus(
		@SerializedName("code")
		val code: String? = null,

		@SerializedName("message")
		val message: String? = null
)
