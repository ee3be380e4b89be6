/*
 * Base error holder with a code type, raw response code and message, open for subclassing.
 */
package com.vellelia.android.trueyou.domain.model

import com.vellelia.android.trueyou.common.ErrorCodeType

open class ErrorResponseModel(
        var errorCode: ErrorCodeType = ErrorCodeType.WHY_ERROR,
        var errorResponseCode: String = "",
        var errorMessage: String = "") {
}
