/*
 * Contract for clearing stored user data after the user changes.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface ClearDataUserChangeUseCase {
    fun execute(): Completable
}
