/*
 * Holds one address record that Gson fills by matching each SerializedName key to its backing
 * field; keys missing from the JSON leave the property null.
 */
package com.vellelia.android.trueyou.api.response.ssov4

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any?, such as address_type and ip, receive whatever Gson builds for the raw JSON
 * value.
 */
data class Address(

	@field:SerializedName("address_address")
	val addressAddress: String? = null,

	@field:SerializedName("address_type")
	val addressType: Any? = null,

	@field:SerializedName("address_country")
	val addressCountry: String? = null,

	@field:SerializedName("ip")
	val ip: Any? = null,

	@field:SerializedName("address_id")
	val addressId: Int? = null,

	@field:SerializedName("address_uid")
	val addressUid: Int? = null,

	@field:SerializedName("address_state")
	val addressState: String? = null,

	@field:SerializedName("address_postcode")
	val addressPostcode: String? = null,

	@field:SerializedName("address_district")
	val addressDistrict: String? = null,

	@field:SerializedName("address_city")
	val addressCity: String? = null
)
