/*
 * Declares the contract for applying a catalog privilege at a branch, returning the campaign
 * result built from the user and branch details.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import io.reactivex.Single

private const val CODE_SUCCESS = "0"

interface Apply7CatalogUseCase {

    fun execute(accessToken: String, ssoId: String, branchCode: String, branchName: String, fullName: String, mobileNumber: String, privilegeModel: PrivilegeModel): Single<ApplyCampaignModel>
}
