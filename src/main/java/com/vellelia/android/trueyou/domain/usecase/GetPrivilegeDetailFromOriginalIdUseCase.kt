/*
 * Contract for loading one privilege's detail model when only its original id is known.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import io.reactivex.Single

interface GetPrivilegeDetailFromOriginalIdUseCase {

    fun execute(accessToken: String,
                privilegeOriginalId: String,
                isUserLogin: Boolean): Single<PrivilegeDetailModel>
}
