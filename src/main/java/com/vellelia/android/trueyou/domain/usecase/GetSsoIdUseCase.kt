/*
 * Contract for reading the user's SSO id as a Single.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface GetSsoIdUseCase {
    fun execute() : Single<String>
}
