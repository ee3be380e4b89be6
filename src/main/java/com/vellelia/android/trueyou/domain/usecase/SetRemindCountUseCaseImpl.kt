/*
 * Saves the given remind count through the NPS local repository and returns its Completable as is,
 * with no checks on the value.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.local.preference.NPSLocalRepository
import io.reactivex.Completable

class SetRemindCountUseCaseImpl(private val npsLocalRepository: NPSLocalRepository) :
    SetRemindCountUseCase {

    override fun execute(remindCount: Int): Completable {
        return npsLocalRepository.saveRemindCount(remindCount)
    }


}
