/*
 * Declares the contract for reading a redeem count as a Single.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface GetRedeemCountUseCase {

    fun execute(): Single<Int>
}
