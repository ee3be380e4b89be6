package com.vellelia.android.trueyou.api.response.merchantGallery

import com.google.gson.annotations.SerializedName

/**
 * A JSON null inside media_list stays as a null list element.
 */
data class Data(

	@field:SerializedName("media_list")
	val mediaList: List<Media?>? = null
)
