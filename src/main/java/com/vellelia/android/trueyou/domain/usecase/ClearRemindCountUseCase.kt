/*
 * Contract for resetting the remind count, with completion or failure reported through a
 * Completable.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface ClearRemindCountUseCase {
    fun execute(): Completable
}
