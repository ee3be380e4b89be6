package com.vellelia.android.trueyou.api.response.freeGift

import com.google.gson.annotations.SerializedName

/**
 * jackpot is false when the key is absent.
 */
data class RedeemDetail(

	@field:SerializedName("jackpot")
	val jackpot: Boolean = false
)
