/*
 * Gson model of a delete-favorite reply: a data string and a status block, each null when its key
 * is absent.
 */
package com.vellelia.android.trueyou.api.response.mystaff.favorite

import com.google.gson.annotations.SerializedName

data class DeleteFavoriteResponse(
		@SerializedName("data")
		val data: String? = null,

		@SerializedName("status")
		val status: DeleteFavoriteStatus? = null
)
