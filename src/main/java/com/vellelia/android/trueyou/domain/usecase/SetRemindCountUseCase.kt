/*
 * Contract for storing a remind count, signalling only completion or error.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface SetRemindCountUseCase {

    fun execute(remindCount: Int): Completable

}
