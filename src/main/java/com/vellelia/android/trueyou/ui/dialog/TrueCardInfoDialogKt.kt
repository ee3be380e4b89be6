package com.vellelia.android.trueyou.ui.dialog

/**
 * Shared by newInstance and initViews of TrueCardInfoDialog.
 */
internal const val ARGUMENT_TRUECARD_INFO = "TRUECARD_INFO"

/**
 * Stripped, including its trailing space, from the card holder name.
 */
internal const val PREFIX_NAME = "คุณ "
