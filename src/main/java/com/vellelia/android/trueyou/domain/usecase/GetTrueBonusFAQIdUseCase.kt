/*
 * Declares a use case that emits a TrueBonus FAQ id string.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface GetTrueBonusFAQIdUseCase {

    fun execute(): Single<String>

}
