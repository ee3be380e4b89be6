/*
 * Gson-mapped rating record with id, creation date, uuid and nested Events, all nullable.
 */
package com.vellelia.android.trueyou.api.response.merchantDetailExpandPrivilege

import com.google.gson.annotations.SerializedName

/**
 * JSON keys that are missing keep the null defaults.
 */
data class RatingDetail(

	@SerializedName("id")
	val id: String? = null,

	@SerializedName("create_date")
	val createDate: String? = null,

	@SerializedName("uuid")
	val uuid: String? = null,

	@SerializedName("events")
	val events: Events? = null
)
