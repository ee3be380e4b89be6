/*
 * Contract for loading the list of TruePoint shelves; it takes no parameters.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.truepoint.TruePointShelvesModel
import io.reactivex.Single

interface GetTruePointShelvesUseCase {
    fun execute() : Single<List<TruePointShelvesModel>>
}
