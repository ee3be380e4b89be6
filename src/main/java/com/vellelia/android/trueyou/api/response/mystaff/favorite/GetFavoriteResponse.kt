/*
 * Gson model of the get-favorite reply: a list of favorite entries plus its status block, each
 * null when absent.
 */
package com.vellelia.android.trueyou.api.response.mystaff.favorite

import com.google.gson.annotations.SerializedName

data class GetFavoriteResponse(
		@SerializedName("data")
		val data: List<GetFavoriteDataItem>? = null,

		@SerializedName("status")
		val status: GetFavoriteStatus? = null
)
