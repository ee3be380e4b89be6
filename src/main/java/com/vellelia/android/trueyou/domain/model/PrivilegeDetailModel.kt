/*
 * Gathers point text, card and button types and merchant details around an optional privilege
 * model for a privilege detail.
 */
package com.vellelia.android.trueyou.domain.model

import com.vellelia.android.trueyou.common.ButtonType
import com.vellelia.android.trueyou.common.ImageCardType
import com.vellelia.android.trueyou.utils.extension.setImageType

class PrivilegeDetailModel(
        var point: String = "",
        var isShowPoint: Boolean = false,
        var imageCardType: ImageCardType = ImageCardType.TRUE_YOU,
        var buttonType: ButtonType = ButtonType.REDEEM,
        var merchantDetail: MerchantDetailModel = MerchantDetailModel(),
        privilegeModel: PrivilegeModel?) {
    var privilegeModel: PrivilegeModel? = null
        set(value) {
            field = value
            setImageType()
        }

    /**
     * Assigning the constructor argument here, after the property initializer set it to null,
     * sends it through the setter, so setImageType also runs at construction.
     */
    init {
        this.privilegeModel = privilegeModel
    }
}
