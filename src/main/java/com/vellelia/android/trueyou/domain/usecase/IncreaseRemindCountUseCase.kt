/*
 * Declares the remind count increase as a Completable use case.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface IncreaseRemindCountUseCase {
    fun execute(): Completable
}
