/*
 * Base for use cases that turn parameters carrying a PagingConfig into a Flowable stream of
 * PagingData.
 */
package com.vellelia.android.trueyou.domain.usecase

import androidx.paging.PagingConfig
import androidx.paging.PagingData
import io.reactivex.Flowable

abstract class PagingUseCase<in P : PagingUseCase.Parameters, R : Any> {
  interface Parameters {
    val pagingConfig: PagingConfig
  }

  abstract operator fun invoke(
    parameters: P
  ): Flowable<PagingData<R>>
}
