/*
 * Contract for loading TrueBonus privileges, capped at a number of items chosen by the caller.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import io.reactivex.Single

interface GetTrueBonusListUseCase {
    fun execute(limit: Int): Single<List<PrivilegeModel>>
}
