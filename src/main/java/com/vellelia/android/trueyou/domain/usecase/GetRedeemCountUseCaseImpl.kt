/*
 * Returns the redeem count straight from the NPS local repository, with no mapping, default value
 * or error handling.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository
import io.reactivex.Single

class GetRedeemCountUseCaseImpl(private val npsLocalRepository: NPSLocalRepository) : GetRedeemCountUseCase {

    override fun execute(): Single<Int> {

        return npsLocalRepository.getRedeemCount()
    }
}
