package com.vellelia.android.trueyou.api.response.freeGift

import com.google.gson.annotations.SerializedName

/**
 * Reply to a free gift play; only data.redeems.redeemDetail.jackpot is read.
 */
data class JoinFreeGiftRespone(

	@field:SerializedName("data")
	val data: JoinFreeGiftData? = null
)
