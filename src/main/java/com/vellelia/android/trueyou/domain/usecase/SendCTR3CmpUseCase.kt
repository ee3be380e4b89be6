/*
 * Contract for sending a CTR report for one message id as a Completable.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface SendCTR3CmpUseCase {
    fun execute(messageId: String): Completable
}
