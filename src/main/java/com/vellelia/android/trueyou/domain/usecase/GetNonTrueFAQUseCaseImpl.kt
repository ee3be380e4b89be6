package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepository
import com.vellelia.android.trueyou.utils.extension.removeSpace
import h.b.u

class GetNonTrueFAQUseCaseImpl(private val faqFirebaseRepository: FAQsFirebaseRepository) :
        GetNonTrueFAQUseCase {

    override fun execute(): u<String> {
        // The repository id passes through removeSpace before callers receive it.
        return faqFirebaseRepository.getNonTrueFAQId().r { it.removeSpace() }
    }
}
