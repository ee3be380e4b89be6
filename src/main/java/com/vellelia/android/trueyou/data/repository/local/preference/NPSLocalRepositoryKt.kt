/*
 * Defaults that NPS reads fall back to: zero counts, NPS active.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

internal const val REMIND_COUNT_DEFAULT_VALUE: Int = 0

internal const val REDEEM_COUNT_DEFAULT_VALUE: Int = 0

internal const val IS_ACTIVE_NPS_DEFAULT_VALUE: Boolean = true
