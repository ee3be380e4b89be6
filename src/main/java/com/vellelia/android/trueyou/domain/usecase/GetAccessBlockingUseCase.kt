/*
 * Contract for loading the access-blocking model once, delivered as a Single.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.GetAccessBlockingModel
import io.reactivex.Single

interface GetAccessBlockingUseCase {
    fun execute(): Single<GetAccessBlockingModel>
}
