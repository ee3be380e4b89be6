/*
 * Contract for getting the Apim token as a single String value.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface GetApimTokenUseCase {

    fun execute(): Single<String>
}
