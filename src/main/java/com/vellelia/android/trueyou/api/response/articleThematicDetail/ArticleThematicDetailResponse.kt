/*
 * Gson fills this wrapper from the response JSON; a missing code or data key stays null.
 */
package com.vellelia.android.trueyou.api.response.articleThematicDetail

import com.google.gson.annotations.SerializedName

data class ArticleThematicDetailResponse(

	@SerializedName("code")
	val code: Int? = null,

	@SerializedName("data")
	val data: Data? = null
)
