/*
 * Holds the nested info object of a record, and Gson maps each JSON key to a nullable String.
 */
package com.vellelia.android.trueyou.api.response.privilegeDetails

import com.google.gson.annotations.SerializedName

/**
 * This is a plain class, not a data class, so two instances are equal only when they are the same
 * object.
 */
class Info(

	@field:SerializedName("merchant_name")
	val merchantName: String? = null,

	@field:SerializedName("ex_link")
	val exLink: String? = null,

	@field:SerializedName("link")
	val link: String? = null,

	@field:SerializedName("sub_campaign_type")
	val subCampaignType: String? = null,

	@field:SerializedName("text_redeem_btn")
	val textRedeemButton: String? = null,

	@field:SerializedName("wefresh_checkout_merchant_id")
	val merchantId: String? = null,

	@field:SerializedName("wefresh_checkout_product_id")
	val productId: String? = null
)
