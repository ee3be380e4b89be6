/*
 * Contract for the TrueBonus list screen, split into a presenter that handles user actions and
 * loaded results and a view that it drives. The view starts observing loading, error and list data
 * when the presenter asks, and hands each result back to the presenter. The presenter then decides
 * what the view renders.
 */
package com.vellelia.android.trueyou.ui.truebonus

import android.os.Bundle

import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel

interface TrueBonusContract {

    interface PresenterInf {
        fun initial(mOpenFrom: String)

        fun onBackClicked()

        fun checkTrueBonusResponse(listTrueBonus: List<PrivilegeModel>)

        fun checkErrorResponse(errorResponseModel: ErrorResponseModel?)

        fun onItemTrueBonusClicked(privilegeId: String)
    }

    interface ViewInf {
        fun stopTraceLoading()

        fun startTraceLoading()

        fun goBack()

        fun hideViewTryAgain()

        fun renderTrueBonus(listTrueBonus: List<PrivilegeModel>)

        fun clearListTrueBonus()

        fun openTrueBonusDetail(privilegeId: String)

        fun observeErrorResponse()

        fun observeTrueBonus()

        fun observeLoading()

        fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle)

        fun sendDataAnalyticsScreen()

        fun showViewTryAgain(showTryAgainButton: Boolean, errorCode: String)

    }

}
