package com.vellelia.android.trueyou.api.response.freeGift

import com.google.gson.annotations.SerializedName

/**
 * A JSON null inside data stays as a null list element.
 */
data class FreeGiftResponse(

	@field:SerializedName("data")
	val data: List<DataItem?>? = null
)
