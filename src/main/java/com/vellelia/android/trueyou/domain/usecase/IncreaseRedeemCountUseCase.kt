/*
 * Declares the redeem count increase as a Completable use case.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface IncreaseRedeemCountUseCase {
    fun execute(): Completable
}
