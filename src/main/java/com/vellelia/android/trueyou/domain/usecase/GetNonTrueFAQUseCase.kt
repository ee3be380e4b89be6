/*
 * Declares the contract for emitting the FAQ identifier for non-true users.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface GetNonTrueFAQUseCase {
    fun execute(): Single<String>
}
