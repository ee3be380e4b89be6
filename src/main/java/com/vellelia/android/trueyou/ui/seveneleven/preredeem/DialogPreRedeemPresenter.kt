package com.vellelia.android.trueyou.ui.seveneleven.preredeem

/**
 * Top-level constants, reachable across the package without a presenter instance.
 */
const val DEFAULT_ERROR_POINT: Int = -1
const val DEFAULT_ERROR_MESSAGE: String = ""
