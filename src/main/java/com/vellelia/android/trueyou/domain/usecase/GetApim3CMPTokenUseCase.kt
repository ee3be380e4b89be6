package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Observable

/**
 * Supplies the Apim3CMP token as an Observable stream.
 */
interface GetApim3CMPTokenUseCase {

    fun execute(): Observable<String>
}
