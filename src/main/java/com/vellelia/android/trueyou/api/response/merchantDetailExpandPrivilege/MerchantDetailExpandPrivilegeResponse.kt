/*
 * Gson-mapped top-level response holding a numeric code and one Merchant payload, both nullable.
 */
package com.vellelia.android.trueyou.api.response.merchantDetailExpandPrivilege

import com.google.gson.annotations.SerializedName

data class MerchantDetailExpandPrivilegeResponse(

	@SerializedName("code")
	val code: Int? = null,

	@SerializedName("data")
	val data: Merchant? = null
)
