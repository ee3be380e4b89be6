@file:JvmName("NotificationApiRepositoryKt")

package com.vellelia.android.trueyou.data.repository.api

/**
 * Same value as the literal 175 sent in both NotificationRequest constructions.
 */
private const val APP_ID = 175
