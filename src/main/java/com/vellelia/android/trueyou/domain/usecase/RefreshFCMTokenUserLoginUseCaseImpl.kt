/*
 * Registers a logged-in user's FCM token with NotificationApiRepository. It first reads the
 * current language, then sends the token, app and device details and that language in a single
 * request.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.NotificationApiRepository
import io.reactivex.Completable

class RefreshFCMTokenUserLoginUseCaseImpl(
  private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
  private val notificationApiRepository: NotificationApiRepository
) : RefreshFCMTokenUserLoginUseCase{
  override fun execute(accessTokenToken: String,
                       fcmToken: String,
                       appVersion: String,
                       packageName: String,
                       osVersionCode: Int,
                       deviceCode: String,
                       deviceID: String
  ): Completable {
    // The language lookup must finish first because its value is part of the request, and a
    // failure here means nothing is sent.
    return getCurrentLanguageUseCase.execute()
      .flatMapCompletable { language ->
        notificationApiRepository.setTokenUserLogin(accessTokenToken,
                                                    fcmToken,
                                                    appVersion,
                                                    packageName,
                                                    osVersionCode.toString(),
                                                    deviceCode,
                                                    deviceID,
                                                    language.mValue.toUpperCase(),
                                                    true)
          .ignoreElement()
      }
  }
}
