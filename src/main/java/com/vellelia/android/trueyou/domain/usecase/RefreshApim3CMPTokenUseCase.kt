/*
 * Declares a Completable refresh of the Apim3CMP token for a version name.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface RefreshApim3CMPTokenUseCase {
  fun execute(versionName: String): Completable
}
