/*
 * Defines the two-sided contract for the see-more screen. The presenter receives setup, clicks and
 * the loaded data or error, and answers by calling the view to observe data, render, navigate,
 * send analytics or show a toast. The view feeds its observed values back through checkShelfList
 * and checkErrorResponse.
 */
package com.vellelia.android.trueyou.ui.seemore

import android.os.Bundle

import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.SeeMoreDSCModel

interface SeeMoreContract {

    interface PresenterInf {
        fun onBackClicked()
        /**
         * The shown presenter calls observeLoading, observeError and observeShelfList from here,
         * so the view must already be able to observe; a null id sends the user back.
         */
        fun initial(id : String?, openFrom: String, shelfId: String, shelfName: String)
        fun onItemShelfClicked(dscShelf: DSCShelfModel)
        fun checkShelfList(seeMoreDSCShelf: SeeMoreDSCModel?)
        fun checkErrorResponse(errorResponseModel : ErrorResponseModel?)
    }

    interface ViewInf {
        fun goBack()
        fun observeLoading()
        fun observeError()
        fun observeShelfList(shelfId : String)
        fun renderHeader(seeMoreDSCShelf: SeeMoreDSCModel)
        fun renderShelfList(dscShelfList: List<DSCShelfModel>)
        fun goToExternalBrowser(externalBrowser: String)
        fun goToInternalBrowser(title: String, internalBrowser: String, internalLinks: List<String>)
        fun goToMerchantDetail(merchantId: String)
        fun goToPrivilegeDetail(privilegeId: String)
        fun goToArticleDetail(articleId: String)
        fun goToThematicDetail(thematicId: String)
        fun sendAnalyticTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle)
        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String)
        fun showToast(message: String)
    }
}
