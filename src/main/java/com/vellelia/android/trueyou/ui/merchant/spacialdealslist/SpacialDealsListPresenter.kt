/*
 * Keeps the merchant handed over by the view and translates user actions into view calls. initial
 * caches the merchant, renders the privileges from its special-deal list and always sends a view
 * analytics event. Click and scroll requests read the cached merchant, so before a non-null
 * merchant arrives they either do nothing or fall back to defaults.
 */
package com.vellelia.android.trueyou.ui.merchant.spacialdealslist

import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel

class SpacialDealsListPresenter(
    var view: SpacialDealsListContact.ViewInf
) : SpacialDealsListContact.PresenterInf {

    /**
     * Only set by initial with a non-null model; clicks are ignored while it is null.
     */
    private var merchantDetail: MerchantDetailModel? = null

    /**
     * A null merchant yields empty strings: initial(null) still sends "view" with merchantId,
     * merchantName and shelfId all "", followed by the "merchant_special_deal" screen.
     */
    private fun sendDataAnalyticsView(status: String) {
        val readViewModel = ReadViewModel(
            merchantId = merchantDetail?.merchantId ?: "",
            merchantName = merchantDetail?.merchantTitle ?: "",
            shelfId = merchantDetail?.merchantId ?: "",
            contentType = DSCShelfType.MERCHANT.mValue,
            referringUrl = "merchant_home",
            status = status
        )
        this.view.run {
            sendAnalyticsTrackEvent("view", readViewModel.toBundle())
            sendAnalyticsTrackScreen("merchant_special_deal")
        }
    }

    /**
     * With a null model nothing is rendered and merchantDetail keeps its previous value, but the
     * analytics event is still sent.
     */
    override fun initial(merchantDetailModel: MerchantDetailModel?) {
        merchantDetailModel?.let {
            merchantDetail = it
            view.renderPrivilegeList(
                it.merchantSpecialDealList.map { item -> item.privilegeModel }
            )
        }

        sendDataAnalyticsView("200")
    }


    override fun onBackClicked() {
        view.goBack()
    }

    override fun onItemCouponSpacialClicked(privilege: PrivilegeModel) {

        // The privilege only supplies the id; the merchant itself comes from the cache.
        merchantDetail?.let {
            view.openPreRedeem(merchantDetailModel = it, privilegeId = privilege.privilegeId)
        }
    }

    override fun setShowCurrentItem(privilegeId: String) {
        // -1 when the privilege is not in the list, 0 when there is no list at all
        val findPosition = merchantDetail?.merchantSpecialDealList?.indexOfFirst {
            it.privilegeModel.privilegeId == privilegeId
        } ?: 0

        view.focusOnPrivilegeItem(findPosition)
    }


}
