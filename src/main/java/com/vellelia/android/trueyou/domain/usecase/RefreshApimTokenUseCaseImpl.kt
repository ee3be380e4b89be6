/*
 * Refreshes the Apim token by fetching it from the remote-config repository for the version name,
 * then saving it to local preferences. It completes after the save.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.ApimTokenLocalRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.ApimTokenFirebaseRepository
import io.reactivex.Completable

class RefreshApimTokenUseCaseImpl(
  private val apimTokenLocalRepository: ApimTokenLocalRepository,
  private val apimTokenFirebaseRepository: ApimTokenFirebaseRepository
): RefreshApimTokenUseCase{
  override fun execute(versionName: String): Completable {
    return apimTokenFirebaseRepository.getApimToken(versionName)
      .flatMapCompletable {
        apimTokenLocalRepository.saveApimToken(it)
      }
  }
}
