/*
 * Contract for fetching the sliding menu as a list of models.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.SlidingMenuModel
import io.reactivex.Single

interface GetSlidingMenuUseCase {
    fun execute() : Single<List<SlidingMenuModel>>
}
