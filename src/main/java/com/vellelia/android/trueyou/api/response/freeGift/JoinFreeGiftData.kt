/*
 * Middle level of a free gift play reply, holding the redeems object.
 */
package com.vellelia.android.trueyou.api.response.freeGift

import com.google.gson.annotations.SerializedName

data class JoinFreeGiftData(

	@field:SerializedName("redeems")
	val redeems: Redeems? = null
)
