package com.vellelia.android.trueyou.api.response.merchantGallery

import com.google.gson.annotations.SerializedName

/**
 * data is null when the key is absent.
 */
data class MerchantGalleryResponse(

	@field:SerializedName("data")
	val data: Data? = null
)
