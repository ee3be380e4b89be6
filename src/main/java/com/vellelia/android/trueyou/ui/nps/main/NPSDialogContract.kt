/*
 * Defines both sides of the NPS dialog: ViewInf lists what the presenter may ask the dialog to do,
 * and PresenterInf receives the dialog's score selection and submit events.
 */
package com.vellelia.android.trueyou.ui.nps.main

import android.os.Bundle

class NPSDialogContract {
    interface ViewInf {
        fun showForm()
        fun hideForm()
        fun openRateNowDialog()
        fun openThankUDialog()
        fun close()
        fun disableNPS()
        fun sendAnalyticsTrackEvent(
            firebaseAnalyticsEvent: String,
            eventModel: Bundle
        )
    }


    interface PresenterInf {
        fun onRateNumberSelected(npsNumber: Int)
        fun onSubmit(npsNumber: Int, question: String, message: String)
    }

}
