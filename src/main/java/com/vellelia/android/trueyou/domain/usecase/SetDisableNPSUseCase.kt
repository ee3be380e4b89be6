/*
 * Contract for marking NPS as inactive, returning a Completable.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface SetDisableNPSUseCase {
    fun execute(): Completable
}
