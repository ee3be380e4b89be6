/*
 * Declares the Completable that registers a logged-in user's FCM token together with app and
 * device details.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

private const val IS_ENABLED = true

interface RefreshFCMTokenUserLoginUseCase {
  /**
   * osVersionCode is taken as an Int.
   */
  fun execute(accessTokenToken: String,
              fcmToken: String,
              appVersion: String,
              packageName: String,
              osVersionCode: Int,
              deviceCode: String,
              deviceID: String
  ): Completable
}
