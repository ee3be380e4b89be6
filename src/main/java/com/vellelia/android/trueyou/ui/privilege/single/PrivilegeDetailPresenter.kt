package com.vellelia.android.trueyou.ui.privilege.single

/**
 * Success response code, kept as a String and compared as text.
 */
private const val CODE_SUCCESS = "0"
