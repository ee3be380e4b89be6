/*
 * One gallery media entry; url stays null when its key is absent.
 */
package com.vellelia.android.trueyou.api.response.merchantGallery

import com.google.gson.annotations.SerializedName

data class Media(

	@field:SerializedName("url")
	val url: String? = null
)
