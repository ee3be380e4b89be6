/*
 * Defines both sides of the rating prompt. The presenter receives button clicks with the number
 * and question, and the view offers title setters plus the storage and analytics actions that the
 * presenter triggers.
 */
package com.vellelia.android.trueyou.ui.nps.ratenow

import android.os.Bundle

class NPSRateNowDialogContract {

    interface PresenterInf {

        fun initalView(isComeAgain: Boolean)

        fun onNoThankClicked(number: String, question: String)

        fun onRateNowClicked(number: String, question: String)

        fun onRemindMeClicked(number: String, question: String)

    }

    interface ViewInf {

        fun disableNPS()

        fun increaseRemindCount()

        fun sendAnalyticsTrackEvent(
                firebaseAnalyticsEvent: String,
                eventModel: Bundle
        )

        fun setTitleComeAgain()

        fun setTitleDefault()

    }

}
