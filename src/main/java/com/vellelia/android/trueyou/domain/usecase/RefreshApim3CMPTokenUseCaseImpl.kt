/*
 * Refreshes the Apim3CMP token by reading it from the remote-config repository for the given
 * version name and then saving it locally. The Completable finishes only when the save finishes.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.Apim3CMPTokenLocalRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.Apim3CMPTokenFirebaseRepository
import io.reactivex.Completable

class RefreshApim3CMPTokenUseCaseImpl(
  private val apim3CMPTokenLocalRepository: Apim3CMPTokenLocalRepository,
  private val apim3CMPTokenFirebaseRepository: Apim3CMPTokenFirebaseRepository
): RefreshApim3CMPTokenUseCase{
  override fun execute(versionName: String): Completable {
    return apim3CMPTokenFirebaseRepository.getApim3CMPToken(versionName)
      .flatMapCompletable {
        apim3CMPTokenLocalRepository.saveApim3CMPToken(it)
      }
  }
}
