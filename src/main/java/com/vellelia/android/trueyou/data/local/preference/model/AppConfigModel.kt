package com.vellelia.android.trueyou.data.local.preference.model

/**
 * Stored as JSON; both flags start true until the app turns them off.
 */
data class AppConfigModel(
    var isShowOnBoarding: Boolean = true,
    var isSetFCMToken: Boolean = true
)
