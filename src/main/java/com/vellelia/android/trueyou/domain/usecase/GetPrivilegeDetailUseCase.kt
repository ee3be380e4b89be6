/*
 * Contract for loading one privilege's detail by id, given access token and login state.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import io.reactivex.Single

interface GetPrivilegeDetailUseCase {
    fun execute(accessToken: String, isUserLogin: Boolean, privilegeId: String): Single<PrivilegeDetailModel>

}
