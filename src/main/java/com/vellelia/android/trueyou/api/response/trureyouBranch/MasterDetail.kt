/*
 * Gson model of a master record's images, holding one thumbnail string and a ThumbList.
 */
package com.vellelia.android.trueyou.api.response.trureyouBranch

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.api.response.ThumbList

data class MasterDetail(

		@field:SerializedName("thumb")
	val thumb: String? = null,


		@field:SerializedName("thumb_list")
	val thumbList: ThumbList? = null
)
