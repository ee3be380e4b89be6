/*
 * Declares the two sides of the history screen's view–presenter pair. The presenter takes user
 * actions (choosing a month, tapping an item or its info, retrying) plus the loaded list and error
 * codes. It steers the view by toggling the loading, empty, mapping-required and date tool
 * layouts, rendering the list, and opening dialogs, toasts, analytics events or detail screens.
 */
package com.vellelia.android.trueyou.ui.mystuffs.history

import android.os.Bundle
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.HistoryModel

interface HistoryContract {
    interface ViewInf {
        fun sendAnalyticTrackEvent(firebaseAnalyticsEvent : String, eventModel: Bundle)

        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen : String)

        fun setMonthSelected(monthTimeStamp: Long)

        fun hideToolsDateFrameLayout()

        fun showToolsDateFrameLayout()

        fun clearListHistory()

        fun showEmptyHistoryView()

        fun hideEmptyHistoryView()

        fun showLoadingHistoryView()

        fun hideLoadingHistoryView()

        fun observeLoading()

        fun observeErrorCode()

        fun observeHistory()

        fun renderShelfList(listHistory : List<HistoryModel>)

        fun showRequireMappingLayout()

        fun hideRequireMappingLayout()

        fun showToast(message : String)

        fun showDialogRedeem(historyModel : HistoryModel)

        fun showDialogChooseMonth(listSixMonthLasted: ArrayList<String>, monthSelected: String)

        fun goToMerchantDetail(merchantId: String)

        fun goToPrivilegeDetail(privilegeId: String)
    }

    interface PresenterInf {
        /**
         * Implementations inherit the empty default for openFrom, since Kotlin lets overrides use
         * a default but not redeclare it.
         */
        fun initial(openFrom : String = "")

        fun loadHistoryList()

        fun checkHistoryList(listHistory: List<HistoryModel>?)

        /**
         * The presenter gets the chosen month as a String while setMonthSelected takes a Long, so
         * implementations convert between the two.
         */
        fun onChooseMonth(monthTimeStamp : String)

        fun onChooseMonthClicked()

        fun onItemHistoryClicked(historyModel : HistoryModel)

        fun onItemInfoHistoryClicked(historyModel : HistoryModel)

        fun onRetryClicked()

        fun checkErrorCode(errorCode : ErrorResponseModel?)

        fun setFlagShow(isShowed : Boolean)
    }
}
