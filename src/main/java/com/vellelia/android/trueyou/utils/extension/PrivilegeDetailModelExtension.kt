/*
 * Sets display flags on a PrivilegeDetailModel from its privilegeModel, and both functions leave
 * the model unchanged when privilegeModel is null. checkShowPoint reads point, so point must be
 * filled before it is called.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.ImageCardType
import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import com.vellelia.android.trueyou.utils.UserCardUtils

fun PrivilegeDetailModel.checkShowPoint(isTrue: Boolean)  {
    this.privilegeModel?.let {
        // isTrue lifts the 24catalog restriction; when it is false, 24catalog privileges never
        // show points.
        val isPointAllowedToShow = isTrue || !it.is24Catalog()
        this.isShowPoint = it.privilegeIsShowRedeemButton
                && it.privilegeCampaignType == CampaignType.POINT
                && (point.isNotEmpty() && isPointAllowedToShow)
    }
}

fun PrivilegeDetailModel.setImageType() {
    this.privilegeModel?.let {
        // Without a redeem button, the card image falls back to TRUE_YOU.
        this.imageCardType = if (it.privilegeIsShowRedeemButton) {
            UserCardUtils.checkImageCardType(it)
        } else {
            ImageCardType.TRUE_YOU
        }
    }
}
