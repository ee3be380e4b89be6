/*
 * Saves the given redeem count through the NPS local repository and returns its Completable as is,
 * with no checks on the value.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository
import io.reactivex.Completable

class SetRedeemCountUseCaseImpl(private val npsLocalRepository: NPSLocalRepository) :
    SetRedeemCountUseCase {

    override fun execute(redeemCount: Int): Completable {
        return npsLocalRepository.saveRedeemCount(redeemCount)
    }

}
