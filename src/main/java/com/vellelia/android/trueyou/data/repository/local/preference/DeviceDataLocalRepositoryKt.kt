/*
 * Preference key for the JSON-encoded device data.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

internal const val PREF_DEVICE: String = "prefsDevice"
