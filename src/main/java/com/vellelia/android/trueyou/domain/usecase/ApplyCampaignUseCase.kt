/*
 * Declares the contract for applying a privilege campaign with the user's access token and SSO id,
 * returning the campaign result.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import io.reactivex.Single

interface ApplyCampaignUseCase {

    fun execute(accessToken: String, ssoId: String, privilegeModel: PrivilegeModel): Single<ApplyCampaignModel>
}
