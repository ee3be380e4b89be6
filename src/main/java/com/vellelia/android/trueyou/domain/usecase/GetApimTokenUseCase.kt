package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Observable

/**
 * Supplies the APIM token that article requests send to the API.
 */
interface GetApimTokenUseCase {

    fun execute(): Observable<String>
}
