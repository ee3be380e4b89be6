package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Observable

/**
 * Supplies the stored AppFlyer id as an Observable stream.
 */
interface GetAppFlyerIdUseCase {

    fun execute(): Observable<String>
}
