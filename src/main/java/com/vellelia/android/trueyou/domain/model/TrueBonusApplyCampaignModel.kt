/*
 * Parcelable result of applying a campaign: a message, error details, a transaction id and the
 * bonus product, which alone has no default.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class TrueBonusApplyCampaignModel(
        var message: String = "",
        var errorDesc: String = "",
        var errorCode: String = "",
        var transId: String = "",
        var trueBonusProductModel: TrueBonusProductModel
) : Parcelable
