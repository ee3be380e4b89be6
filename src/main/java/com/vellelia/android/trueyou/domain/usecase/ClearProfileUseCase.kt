/*
 * Contract for removing the stored user profile as a Completable.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface ClearProfileUseCase {
    fun execute(): Completable
}
