/*
 * Contract that emits, in one Single, the list of privilege detail models for a given merchantId.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import io.reactivex.Single

interface GetPrivilegeDetailListUseCase {
    fun execute(accessToken: String, isLogin: Boolean, merchantId: String): Single<List<PrivilegeDetailModel>>
}
