/*
 * Declares a Completable refresh of the Apim token for a version name.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface RefreshApimTokenUseCase {
  fun execute(versionName: String): Completable
}
