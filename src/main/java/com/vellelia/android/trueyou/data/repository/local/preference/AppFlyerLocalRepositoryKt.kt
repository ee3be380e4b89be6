/*
 * Preference key for the JSON-encoded AppFlyerModel.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

internal const val PREF_APPFLYER: String = "prefsAppFlyer"
