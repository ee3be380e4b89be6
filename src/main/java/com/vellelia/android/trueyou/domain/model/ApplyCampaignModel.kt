/*
 * Parcelable result of applying a campaign: reward code, message, error code, transaction
 * reference, notify flag and privilege.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * Only privilegeModel lacks a default, so each construction must supply it.
 */
@Parcelize
class ApplyCampaignModel (var rewardCode: String = "", var message: String = "", var errorCode: String = "",
                          var refTrans: String = "", var requireNotify: String = "", var privilegeModel: PrivilegeModel): Parcelable
