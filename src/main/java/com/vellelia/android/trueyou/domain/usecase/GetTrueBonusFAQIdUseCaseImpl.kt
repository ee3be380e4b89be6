/*
 * Fetches the TrueBonus FAQ id from the FAQ remote-config repository and strips spaces from it
 * with removeSpace before emitting it.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepository
import com.vellelia.android.trueyou.utils.extension.removeSpace
import io.reactivex.Single

class GetTrueBonusFAQIdUseCaseImpl(private val faqFirebaseRepository: FAQsFirebaseRepository) : GetTrueBonusFAQIdUseCase{

    override fun execute(): Single<String> {
        return faqFirebaseRepository.getTrueBonusFAQId().map { it.removeSpace() }
    }

}
