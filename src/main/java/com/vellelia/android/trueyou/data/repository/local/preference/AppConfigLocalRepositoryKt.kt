/*
 * Preference key for the JSON-encoded app config.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

internal const val PREF_APP_CONFIG: String = "prefsAppConfig"
