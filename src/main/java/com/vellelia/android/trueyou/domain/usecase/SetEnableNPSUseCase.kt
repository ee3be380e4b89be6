/*
 * Contract for switching NPS on, returning a Completable when done.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface SetEnableNPSUseCase {
    fun execute(): Completable
}
