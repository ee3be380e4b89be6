/*
 * Reads the privilege FAQ id from FAQsFirebaseRepository and emits it with spaces stripped by
 * removeSpace.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.remoteconfig.FAQsFirebaseRepository
import com.vellelia.android.trueyou.utils.extension.removeSpace

import io.reactivex.Single

class GetPrivilegeFAQIdUseCaseImpl(
        private val faqFirebaseRepository: FAQsFirebaseRepository) : GetPrivilegeFAQIdUseCase {

    override fun execute(): Single<String> {
        return faqFirebaseRepository.getPrivilegeFAQId().map {
            // Repository errors pass through unchanged.
            it.removeSpace()
        }
    }
}
