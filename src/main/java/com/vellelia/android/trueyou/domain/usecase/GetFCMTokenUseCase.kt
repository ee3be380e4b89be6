/*
 * Defines how a messaging token is obtained as a single emitted String.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface GetFCMTokenUseCase {
    fun execute(): Single<String>
}
