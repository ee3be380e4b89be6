package com.vellelia.android.trueyou.ui.dialog

/**
 * Shared by newInstance and initViews; file-private, so only this file uses it.
 */
private const val ARGUMENT_TRUECARD_INFO = "TRUECARD_INFO"

/**
 * Stripped, including its trailing space, from the card holder name.
 */
private const val PREFIX_NAME = "คุณ "
