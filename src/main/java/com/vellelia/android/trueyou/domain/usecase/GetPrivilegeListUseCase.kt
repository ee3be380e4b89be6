package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import h.b.u

interface GetPrivilegeListUseCase {

    /**
     * The ids string is handed unchanged to getPrivilegeDetailList in the implementation.
     */
    fun execute(ids: String): u<List<PrivilegeModel>>
}
