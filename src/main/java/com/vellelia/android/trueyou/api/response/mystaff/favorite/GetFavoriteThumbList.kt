/*
 * Gson model of a thumbnail set with four image slots, each typed Any? so whatever JSON shape
 * arrives is kept as Gson parsed it.
 */
package com.vellelia.android.trueyou.api.response.mystaff.favorite

import com.google.gson.annotations.SerializedName

data class GetFavoriteThumbList(
		@SerializedName("square_image")
		val squareImage: Any? = null,

		@SerializedName("landscape_image")
		val landscapeImage: Any? = null,

		@SerializedName("portrait_image")
		val portraitImage: Any? = null,

		@SerializedName("poster")
		val poster: Any? = null
)
