/*
 * Pairs an ErrorCodeType with an optional code string, default empty, as a Throwable.
 */
package com.vellelia.android.trueyou.domain.model.error

import com.vellelia.android.trueyou.common.ErrorCodeType

data class TrueYouError(val errorType: ErrorCodeType, val errorCode: String = ""): Throwable()
