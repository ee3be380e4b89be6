/*
 * Server error fields wrapped in a Throwable, so they can be thrown.
 */
package com.vellelia.android.trueyou.domain.model

class TrueYouSerVerErrorModel(
    var errorMessage: String = "",
    var errorDetail: String = "",
    var errorCode: String = ""
) : Throwable()
