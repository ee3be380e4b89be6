/*
 * Passes the TruePoint FAQ id straight through from the FAQ remote-config repository, without the
 * space removal applied to the TrueBonus id.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepository
import io.reactivex.Single

class GetTruePointFAQIdUseCaseImpl(private val faqFirebaseRepository: FAQsFirebaseRepository) : GetTruePointFAQIdUseCase{

    override fun execute(): Single<String> {
        return faqFirebaseRepository.getTruePointFAQId()
    }

}
