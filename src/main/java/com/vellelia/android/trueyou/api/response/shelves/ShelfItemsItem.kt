/*
 * Gson fills this shelf item from the "setting", "expire_date" and "status" keys, leaving any
 * missing key null; expireDate stays an unparsed string.
 */
package com.vellelia.android.trueyou.api.response.shelves

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointShelfItemModel

/**
 * Extends TruePointShelfItemModel, so parsed items fit wherever that model is expected.
 */
data class ShelfItemsItem(

	@field:SerializedName("setting")
	val setting: SettingShelfItem? = null,

	@field:SerializedName("expire_date")
	val expireDate: String? = null,

	@field:SerializedName("status")
	val status: String? = null
) : TruePointShelfItemModel()
