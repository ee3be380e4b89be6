/*
 * Contract for fetching the TruePoint FAQ id.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface GetTruePointFAQIdUseCase {
    fun execute(): Single<String>
}
