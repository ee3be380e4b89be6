/*
 * Decides what the NPS dialog does after a score is picked. On submit it shows thanks, disables
 * the survey and sends an analytics event, acting only through the view interface.
 */
package com.vellelia.android.trueyou.ui.nps.main

import com.vellelia.android.trueyou.firebase.analytics.NPSEventModel

class NPSDialogPresenter(var view: NPSDialogContract.ViewInf) : NPSDialogContract.PresenterInf {

    private val maxNumberToShowForm = 8
    private val SUBMIT_BUTTON_NAME = "Submit Answer"

    private fun checkShowForm(number: Int) {
        // Scores up to 8 reveal the reason form. For example, 8 shows the form, while 9 opens the
        // rate-now dialog and then closes this one, in that order.
        if (number <= maxNumberToShowForm) {
            view.showForm()
        } else {
            view.run {
                openRateNowDialog()
                close()
            }
        }
    }

    private fun sendAnalyticsNPSEvent(npsNumber: String, question: String, message: String) {
        val npsEventModel = NPSEventModel(
            answerId = npsNumber,
            question = question,
            message = message,
            buttonName = SUBMIT_BUTTON_NAME,
            label = npsNumber+","+message+","+SUBMIT_BUTTON_NAME
        )
        view.sendAnalyticsTrackEvent(
            "nps",
            npsEventModel.toBundle()
        )
    }

    override fun onRateNumberSelected(number: Int) {
        checkShowForm(number)
    }

    override fun onSubmit(npsNumber: Int, question: String, message: String) {
        // The thank-you dialog opens first, then the survey is disabled, then analytics are sent
        // with the score converted to a string.
        view.apply { openThankUDialog() }
        view.apply { disableNPS() }
        sendAnalyticsNPSEvent(
            npsNumber = npsNumber.toString(),
            question = question,
            message = message
        )
    }

}
