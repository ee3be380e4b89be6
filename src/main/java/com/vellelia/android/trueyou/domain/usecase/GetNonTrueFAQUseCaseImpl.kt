/*
 * Reads the non-true FAQ identifier from the remote-config repository. It passes the value through
 * removeSpace before emitting it, so callers never handle spacing.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepository
import com.vellelia.android.trueyou.utils.extension.removeSpace
import io.reactivex.Single

class GetNonTrueFAQUseCaseImpl(private val faqFirebaseRepository: FAQsFirebaseRepository) :
        GetNonTrueFAQUseCase {

    override fun execute(): Single<String> {
        return faqFirebaseRepository.getNonTrueFAQId().map { it.removeSpace() }
    }
}
