/*
 * Defines the contract between a special-deals list screen and its presenter. The presenter is
 * initialised with a merchant detail that may be null, and it receives back, coupon-item and
 * current-item events. The view renders privilege lists, focuses a position, opens pre-redeem and
 * sends analytics events.
 */
package com.vellelia.android.trueyou.ui.merchant.spacialdealslist

import android.os.Bundle
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel

interface SpacialDealsListContact {
    interface ViewInf {

        fun renderPrivilegeList(listPrivilege: List<PrivilegeModel>)

        fun goBack()
        fun focusOnPrivilegeItem(positionPrivilege: Int)
        fun openPreRedeem(merchantDetailModel: MerchantDetailModel, privilegeId: String)
        fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle)
        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String)

    }

    interface PresenterInf {
        fun initial(merchantDetailModel: MerchantDetailModel?)
        fun onBackClicked()
        fun onItemCouponSpacialClicked(privilege: PrivilegeModel)
        fun setShowCurrentItem(privilegeId: String)
    }
}
