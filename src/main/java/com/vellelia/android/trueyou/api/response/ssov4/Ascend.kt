/*
 * Wraps one nullable Truemoney object read from the JSON key truemoney.
 */
package com.vellelia.android.trueyou.api.response.ssov4

import com.google.gson.annotations.SerializedName

data class Ascend(

	@field:SerializedName("truemoney")
	val truemoney: Truemoney? = null
)
