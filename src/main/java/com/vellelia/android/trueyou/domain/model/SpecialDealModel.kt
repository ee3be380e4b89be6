/*
 * Parcelable pairing of a privilege with a ButtonType, whose string resource id supplies the
 * button label.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcelable

import com.vellelia.android.trueyou.R

import kotlinx.android.parcel.Parcelize

@Parcelize
data class SpecialDealModel(
        val privilegeModel: PrivilegeModel,
        val buttonType: ButtonType
) : Parcelable {

    enum class ButtonType(val textResId: Int) {
        REDEEM(R.string.btn_special_deals_redeem),
        DETAILS(R.string.btn_special_deals_detail),
        /**
         * NONE carries 0 rather than a real string resource id.
         */
        NONE(0)
    }

}
