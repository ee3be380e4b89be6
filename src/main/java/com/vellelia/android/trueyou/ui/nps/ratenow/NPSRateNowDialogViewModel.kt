/*
 * Carries out the rating prompt's side effects: disabling the prompt, raising the remind counter
 * and sending analytics events. Its three dependencies are lateinit fields that the dialog injects
 * through the application component before first use, so calling a method before that throws
 * UninitializedPropertyAccessException. Use case subscriptions are collected in one container and
 * cancelled when the ViewModel is cleared.
 */
package com.vellelia.android.trueyou.ui.nps.ratenow

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.vellelia.android.trueyou.domain.usecase.IncreaseRemindCountUseCase
import com.vellelia.android.trueyou.domain.usecase.SetDisableNPSUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.addTo

class NPSRateNowDialogViewModel : ViewModel() {

    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    lateinit var increaseRemindCountUseCase: IncreaseRemindCountUseCase

    lateinit var setDisableNPSUseCase: SetDisableNPSUseCase

    private val disposables = CompositeDisposable()

    fun increaseRemindCount() {
        // Runs the use case on the io scheduler and ignores its result. The empty error callback
        // keeps a failure away from RxJava's global error handler.
        val disposable = increaseRemindCountUseCase.execute()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {},
                        {}
                )
        disposable.addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes any use case still running and leaves the container usable.
        disposables.clear()
    }

    fun sendAnalyticsTrackEvent(
            firebaseAnalyticsEvent: String,
            eventModel: Bundle
    ) {
        // Runs synchronously on the caller's thread, with no subscription to track.
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun setDisableNPS() {
        // Uses the same fire-and-forget subscription as increaseRemindCount.
        val disposable = setDisableNPSUseCase.execute()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {},
                        {}
                )
        disposable.addTo(disposables)
    }

}
