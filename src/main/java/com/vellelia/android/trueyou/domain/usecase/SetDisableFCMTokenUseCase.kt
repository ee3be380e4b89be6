/*
 * Contract for turning off the stored FCM token flag as a Completable.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface SetDisableFCMTokenUseCase {
    fun execute(): Completable
}
