/*
 * Holds the nested info object, whose merchant_name is read into merchantName.
 */
package com.vellelia.android.trueyou.api.response.truebonusPrivilegeDetail

import com.google.gson.annotations.SerializedName

data class Info(

	@field:SerializedName("merchant_name")
	val merchantName: String? = null
)
