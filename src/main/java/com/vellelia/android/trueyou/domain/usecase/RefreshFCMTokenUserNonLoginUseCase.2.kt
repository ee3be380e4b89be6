package com.vellelia.android.trueyou.domain.usecase

/**
 * Private to this file, so no code in other files can read it.
 */
private const val IS_ENABLED = true
