/*
 * Turns TrueBonus screen events into calls on the view. initial stores the origin, starts the
 * view's observers, clears the list and starts a trace, after which the observers report back with
 * either a list or an error. Both outcomes end the trace and send a "view" analytics event with
 * the stored origin as referring URL.
 */
package com.vellelia.android.trueyou.ui.truebonus

import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel

class TrueBonusPresenter(var view: TrueBonusContract.ViewInf) : TrueBonusContract.PresenterInf {

    private var openFrom: String = ""

    override fun initial(mOpenFrom: String) {
        openFrom = mOpenFrom

        view.run {
            observeLoading()
            observeErrorResponse()
            observeTrueBonus()
            clearListTrueBonus()
            startTraceLoading()
        }
    }

    private fun sendDataAnalyticsView(status: String) {
        val modelRead = ReadViewModel(status = status, referringUrl = openFrom)
        view.run {
            sendDataAnalyticsScreen()
            sendAnalyticsTrackEvent("view", modelRead.toBundle())
        }
    }

    override fun onBackClicked() {
        view.goBack()
    }

    override fun onItemTrueBonusClicked(privilegeId: String) {
        view.openTrueBonusDetail(privilegeId)
    }

    override fun checkErrorResponse(errorResponseModel: ErrorResponseModel?) {
        view.stopTraceLoading()
        sendDataAnalyticsView(errorResponseModel?.errorCode?.mValue ?: "")

        // A model with an empty errorResponseCode shows its errorCode's mValue, and a null model
        // shows the mValue of ErrorCodeType.WHY_ERROR.
        val errorResponseCode = errorResponseModel?.errorCode ?: ErrorCodeType.WHY_ERROR
        val errorCode =
            errorResponseModel?.errorResponseCode.takeIf { !it.isNullOrEmpty() } ?: errorResponseCode.mValue
        view.showViewTryAgain(true, errorCode)
    }

    override fun checkTrueBonusResponse(listTrueBonus: List<PrivilegeModel>) {
        view.apply {
            hideViewTryAgain()
            renderTrueBonus(listTrueBonus)
            stopTraceLoading()
            // A successful load is always reported with status "200", while errors report their
            // error code's mValue.
            sendDataAnalyticsView("200")
        }
    }
}
