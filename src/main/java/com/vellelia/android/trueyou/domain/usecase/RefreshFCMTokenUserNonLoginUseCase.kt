/*
 * Declares the Completable that registers an FCM token for a user who is not logged in, so no
 * access token is taken.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface RefreshFCMTokenUserNonLoginUseCase {
  fun execute(fcmToken: String,
              appVersion: String,
              packageName: String,
              osVersionCode: Int,
              deviceCode: String,
              deviceID: String
  ): Completable
}

private const val IS_ENABLED = true
