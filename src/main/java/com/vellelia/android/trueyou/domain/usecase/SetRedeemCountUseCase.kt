/*
 * Contract for storing a redeem count, signalling only completion or error.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface SetRedeemCountUseCase {

    fun execute(redeemCount: Int): Completable

}
