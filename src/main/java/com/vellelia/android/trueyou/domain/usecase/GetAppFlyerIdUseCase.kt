package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

/**
 * Supplies the stored AppFlyer id as a Single.
 */
interface GetAppFlyerIdUseCase {

    fun execute(): Single<String>
}
