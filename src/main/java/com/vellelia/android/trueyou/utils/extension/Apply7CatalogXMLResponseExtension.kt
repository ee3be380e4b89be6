/*
 * Builds an ApplyCampaignModel from a seven-catalog XML response. It takes the reward code,
 * message, reference transaction and notify flag from the data section, adds the top-level error
 * code, and passes the privilege through; nulls become empty strings.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.applysevencatalog.ApplySevenCatalogXMLResponse
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel

fun ApplySevenCatalogXMLResponse.applyToUse(privilegeModel: PrivilegeModel) = ApplyCampaignModel(data?.rewardCode
        ?: "", data?.message ?: "", errorCode ?: "", data?.refTrans
        ?: "", data?.requireNotify ?: "", privilegeModel)
