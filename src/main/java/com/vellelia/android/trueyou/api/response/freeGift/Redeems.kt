/*
 * Holds the redeem detail of a free gift play; null when the key is absent.
 */
package com.vellelia.android.trueyou.api.response.freeGift

import com.google.gson.annotations.SerializedName

data class Redeems(

	@field:SerializedName("redeemDetail")
	val redeemDetail: RedeemDetail? = null
)
