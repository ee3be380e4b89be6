/*
 * Gson reads the article's setting object here, keeping shelf_ids and themetic_color as raw
 * nullable strings.
 */
package com.vellelia.android.trueyou.api.response.articleThematicDetail

import com.google.gson.annotations.SerializedName

data class Setting(

	@SerializedName("shelf_ids")
	val shelfIds: String? = null,

	@SerializedName("themetic_color")
	val themeticColor: String? = null
)
