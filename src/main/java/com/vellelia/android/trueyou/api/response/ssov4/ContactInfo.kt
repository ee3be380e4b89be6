/*
 * Groups a nested Address with mobile and email values; contact_email is Any?, so its runtime type
 * follows the JSON value.
 */
package com.vellelia.android.trueyou.api.response.ssov4

import com.google.gson.annotations.SerializedName

data class ContactInfo(

	@field:SerializedName("address")
	val address: Address? = null,

	@field:SerializedName("contact_mobile")
	val contactMobile: String? = null,

	@field:SerializedName("contact_email")
	val contactEmail: Any? = null
)
