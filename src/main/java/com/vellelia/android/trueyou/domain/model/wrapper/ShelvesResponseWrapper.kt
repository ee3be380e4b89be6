/*
 * Pairs a nullable shelves response with a language; they default to null and
 * LanguageType.DEFAULT, and both are mutable.
 */
package com.vellelia.android.trueyou.domain.model.wrapper

import com.vellelia.android.trueyou.api.response.shelves.ShelvesResponse
import com.vellelia.android.trueyou.common.LanguageType

data class ShelvesResponseWrapper(
        var language: LanguageType = LanguageType.DEFAULT,
        var shelvesResponse: ShelvesResponse? = null
)
