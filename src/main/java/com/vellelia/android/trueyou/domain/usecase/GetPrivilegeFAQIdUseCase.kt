/*
 * Contract for fetching the privilege FAQ id as a single String.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface GetPrivilegeFAQIdUseCase {
    fun execute(): Single<String>
}
