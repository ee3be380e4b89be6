package com.vellelia.android.trueyou.domain.usecase

/**
 * Flag for the notification subscription of user login; currently always on.
 */
private const val IS_ENABLED = true
