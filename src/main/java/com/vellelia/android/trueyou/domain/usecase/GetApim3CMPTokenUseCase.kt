package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

/**
 * Supplies the Apim3CMP token as a Single.
 */
interface GetApim3CMPTokenUseCase {

    fun execute(): Single<String>
}
