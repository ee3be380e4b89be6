package com.vellelia.android.trueyou.data.local.preference.model

/**
 * Stored as JSON; appFlyerId is "" until the attribution id is saved.
 */
data class AppFlyerModel(
    var appFlyerId: String = ""
)
