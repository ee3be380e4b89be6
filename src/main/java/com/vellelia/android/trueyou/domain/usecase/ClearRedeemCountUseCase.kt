/*
 * Contract for resetting the stored redeem count as a Completable.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface ClearRedeemCountUseCase {
    fun execute(): Completable
}
