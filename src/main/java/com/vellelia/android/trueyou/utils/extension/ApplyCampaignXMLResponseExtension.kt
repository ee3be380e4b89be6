/*
 * Builds a TrueBonusApplyCampaignModel from the XML campaign response. It uses the data message
 * plus the top-level error description, error code and transaction id, with empty strings for
 * nulls, and attaches the given product.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.applycampaign.ApplyCampaignXMLResponse
import com.vellelia.android.trueyou.domain.model.TrueBonusApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.TrueBonusProductModel

fun ApplyCampaignXMLResponse.toTrueBonusApplyCampaignModel(trueBonusProductModel: TrueBonusProductModel) = TrueBonusApplyCampaignModel(
    data?.message ?: "",
    errorDesc ?: "",
    errorCode ?: "",
    transId ?: "",
    trueBonusProductModel
)
