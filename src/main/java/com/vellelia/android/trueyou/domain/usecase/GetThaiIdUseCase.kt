/*
 * Contract for looking up a Thai id with the given access token.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface GetThaiIdUseCase {
    fun execute(accessToken: String): Single<String>
}
