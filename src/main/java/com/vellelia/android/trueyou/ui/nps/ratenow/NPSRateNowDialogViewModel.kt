package com.vellelia.android.trueyou.ui.nps.ratenow

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.vellelia.android.trueyou.domain.usecase.IncreaseRemindCountUseCase
import com.vellelia.android.trueyou.domain.usecase.SetDisableNPSUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import h.b.a0.b
import h.b.h0.a_2

class NPSRateNowDialogViewModel : ViewModel() {

    /**
     * These are set by the injection in the dialog's lazy block; reading one before that throws.
     */
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    lateinit var increaseRemindCountUseCase: IncreaseRemindCountUseCase

    lateinit var setDisableNPSUseCase: SetDisableNPSUseCase

    private val disposables = b()

    fun increaseRemindCount() {
        // Both callbacks are empty, so the dialog never learns whether the update succeeded.
        val disposable = increaseRemindCountUseCase.execute()
                .o(a_2.c())
                .m(
                        {},
                        {}
                )
        f.h.a.a.a_2.a(disposable, disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Runs when the owning fragment is finished for good, not on rotation.
        disposables.e()
    }

    fun sendAnalyticsTrackEvent(
            firebaseAnalyticsEvent: String,
            eventModel: Bundle
    ) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun setDisableNPS() {
        val disposable = setDisableNPSUseCase.execute()
                .o(a_2.c())
                .m(
                        {},
                        {}
                )
        f.h.a.a.a_2.a(disposable, disposables)
    }

}
