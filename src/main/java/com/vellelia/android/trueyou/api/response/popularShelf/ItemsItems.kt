package com.vellelia.android.trueyou.api.response.popularShelf

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.api.response.ThumbList

/**
 * A popular recommendation item, same keys as personalShelf.ItemsItem. A non-empty merchant_id
 * makes it a merchant; otherwise priv_id names the privilege. Every field is null when its key
 * is absent.
 */
data class ItemsItems(

	@field:SerializedName("merchant_id")
	val merchantId: String? = null,

	@field:SerializedName("priv_id")
	val privId: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("detail")
	val detail: String? = null,

	@field:SerializedName("content_type")
	val contentType: String? = null,

	@field:SerializedName("publish_date")
	val publishDate: String? = null,

	@field:SerializedName("thumb_list")
	val thumbList: ThumbList? = null
)
