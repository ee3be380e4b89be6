/*
 * Contract for use cases called like functions with contravariant parameters P, yielding a
 * Completable.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface CompletableUseCase<in P> {
    operator fun invoke(parameters: P): Completable
}
