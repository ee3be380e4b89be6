/*
 * Holds the injected analytics tracker and the use case that turns NPS off. It keeps the Rx
 * subscription for that use case until the ViewModel is cleared.
 */
package com.vellelia.android.trueyou.ui.nps.main

import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.domain.usecase.SetDisableNPSUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker

import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class NPSDialogViewModel : ViewModel() {
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    @Inject
    lateinit var setDisableNPSUseCase: SetDisableNPSUseCase

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        firebaseAnalyticsTracker.sentEvent(logEventName = firebaseAnalyticsEvent, bundle = eventModel)
    }

    fun setDisableNPS() {
        // Runs on the io scheduler and ignores both success and error. Supplying an error handler,
        // even an empty one, keeps failures from reaching RxJava's global error handler. Disposing
        // in onCleared cancels the call if it is still pending.
        setDisableNPSUseCase.execute()
            .subscribeOn(Schedulers.io())
            .subscribe({}, {}).addTo(disposables)
    }

}
