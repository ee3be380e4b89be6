/*
 * Wraps a notification call's code and message; data is left untyped, so Gson fills it with maps,
 * lists or primitives.
 */
package com.vellelia.android.trueyou.api.response.notification

import com.google.gson.annotations.SerializedName

data class NotificationResponse(

	@field:SerializedName("code")
	val code: Int? = null,

	@field:SerializedName("data")
	val data: Any? = null,

	@field:SerializedName("message")
	val message: String? = null
)
