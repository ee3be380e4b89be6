/*
 * Declares one shared top-level constant, RESPONSE_APPLY_SUCCESS_CODE, set to the string "0".
 */
package com.vellelia.android.trueyou.domain.usecase

const val RESPONSE_APPLY_SUCCESS_CODE = "0"
