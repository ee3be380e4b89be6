/*
 * Decides the dialog title and, for each button, which stored setting to change and whether to log
 * an analytics event. The view carries out every side effect, and this class only chooses which
 * view calls to make, based on the come-again flag fixed when it is constructed.
 */
package com.vellelia.android.trueyou.ui.nps.ratenow

import com.vellelia.android.trueyou.firebase.analytics.NPSEventModel

class NPSRateNowDialogPresenter(
        var view: NPSRateNowDialogContract.ViewInf,
        val isComeAgain: Boolean
) : NPSRateNowDialogContract.PresenterInf {

    private val NOTHANK_BUTTON_NAME = "No Thanks"

    private val RATE_NOW_BUTTON_NAME = "Rate Now"

    private val REMIND_ME_BUTTON_NAME = "Remind Me Later"

    private fun sendAnalyticsNPSEvent(
            number: String,
            question: String,
            buttonName: String
    ) {
        // Sends an event named nps. Its label joins the number and the button name around an empty
        // middle field, so number 7 with Rate Now gives "7,,Rate Now".
        NPSEventModel(
                answerId = number,
                question = question,
                buttonName = buttonName,
                label = "$number,,$buttonName"
        ).toBundle().apply {
            view.sendAnalyticsTrackEvent(
                    "nps",
                    this
            )
        }
    }

    override fun initalView(isComeAgain: Boolean) {
        if (isComeAgain) {
            view.setTitleComeAgain()
        } else {
            view.setTitleDefault()
        }
    }

    override fun onNoThankClicked(number: String, question: String) {
        view.disableNPS()
        // A come-again prompt still changes the stored state but sends no analytics.
        if (!isComeAgain) {
            sendAnalyticsNPSEvent(number, question, NOTHANK_BUTTON_NAME)
        }
    }

    override fun onRateNowClicked(number: String, question: String) {
        view.disableNPS()
        if (!isComeAgain) {
            sendAnalyticsNPSEvent(number, question, RATE_NOW_BUTTON_NAME)
        }
    }

    override fun onRemindMeClicked(number: String, question: String) {
        // Unlike the other two buttons, this one leaves the prompt enabled and only raises the
        // remind counter.
        view.increaseRemindCount()
        if (!isComeAgain) {
            sendAnalyticsNPSEvent(number, question, REMIND_ME_BUTTON_NAME)
        }
    }

}
