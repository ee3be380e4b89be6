/*
 * Holds the preference key under which the profile JSON is stored.
 */
@file:JvmName("ProfileLocalRepositoryKt")

package com.vellelia.android.trueyou.data.repository.local.preference

internal const val PREF_PROFILE = "prefsProfile"
