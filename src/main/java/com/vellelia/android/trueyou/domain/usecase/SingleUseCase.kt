/*
 * Generic contract for a use case that is invoked like a function, mapping its parameters to a
 * Single result.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface SingleUseCase<in P, R> {

    operator fun invoke(parameters: P): Single<R>

}
