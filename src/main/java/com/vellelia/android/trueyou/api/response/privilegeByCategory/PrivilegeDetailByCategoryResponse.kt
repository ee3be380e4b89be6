/*
 * Gson model for a paged privilege-by-category response that holds DataItemCategory entries along
 * with a code, total count, next-page value and language.
 */
package com.vellelia.android.trueyou.api.response.privilegeByCategory

import com.google.gson.annotations.SerializedName

data class PrivilegeDetailByCategoryResponse(

		@SerializedName("code")
		val code: Int? = null,

		@SerializedName("count_total")
		val countTotal: Int? = null,

		@SerializedName("data")
		val data: List<DataItemCategory>? = null,

		@SerializedName("nextPage")
		val nextPage: String? = null,

		@SerializedName("lang")
		val lang: String? = null
)
