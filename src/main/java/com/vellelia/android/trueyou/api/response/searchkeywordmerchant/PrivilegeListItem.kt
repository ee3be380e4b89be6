/*
 * Gson model of one privilege within a search result: id, title, campaign type and card-type list,
 * each nullable.
 */
package com.vellelia.android.trueyou.api.response.searchkeywordmerchant

import com.google.gson.annotations.SerializedName

data class PrivilegeListItem(

	@field:SerializedName("campaign_type")
	val campaignType: String? = null,

	@field:SerializedName("id")
	val id: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("card_type")
	val cardType: List<String>? = null
)
