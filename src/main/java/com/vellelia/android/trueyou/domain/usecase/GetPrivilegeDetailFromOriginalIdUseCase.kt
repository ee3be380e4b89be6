package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import h.b.u

interface GetPrivilegeDetailFromOriginalIdUseCase {

    /**
     * Resolves privilegeOriginalId to a privilege id, then loads that privilege's detail.
     */
    fun execute(accessToken: String,
                privilegeOriginalId: String,
                isUserLogin: Boolean): u<PrivilegeDetailModel>
}
