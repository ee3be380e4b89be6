package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

/**
 * Answers whether an FCM token has already been recorded as set.
 */
interface IsSetFCMTokenUseCase {
    /**
     * @return [Boolean] true if fcm token already set otherwise return false.
     */
    fun execute(): Single<Boolean>
}
