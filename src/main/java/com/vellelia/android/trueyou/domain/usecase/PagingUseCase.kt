package com.vellelia.android.trueyou.domain.usecase

import e.r.s0
import e.r.t0
import h.b.h_2

/**
 * P is contravariant, so a use case taking a broader Parameters type can serve a narrower one.
 */
abstract class PagingUseCase<in P : PagingUseCase.Parameters, R> {
  interface Parameters {
    val pagingConfig: s0
  }

  abstract operator fun invoke(
    parameters: P
  ): h_2<t0<R>>
}
