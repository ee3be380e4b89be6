@file:JvmName("NotificationApiRepositoryKt")

package com.vellelia.android.trueyou.data.repository.api

/**
 * The app id sent in both NotificationRequest constructions.
 */
internal const val APP_ID = 175
