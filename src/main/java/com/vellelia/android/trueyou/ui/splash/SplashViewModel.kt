/*
 * Backs the splash screen with fire-and-forget click reporting, analytics pass-throughs and an
 * onboarding check that publishes its answer through a SingleLiveEvent on the main thread.
 * Background work runs on the io scheduler, and each subscription joins one CompositeDisposable
 * that onCleared clears.
 */
package com.vellelia.android.trueyou.ui.splash

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.usecase.IsShowOnBoardingUseCase
import com.vellelia.android.trueyou.domain.usecase.SendCTR3CmpUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class SplashViewModel: ViewModel() {

    private val disposables = CompositeDisposable()
    private var observeIsShowOnBoarding = SingleLiveEvent<Boolean>()

    /**
     * These must be assigned before the first call that uses them; reading one while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalyticsTracker:FirebaseAnalyticsTracker
    lateinit var sendCTR3CmpUseCase: SendCTR3CmpUseCase
    lateinit var isShowOnBoardingUseCase: IsShowOnBoardingUseCase

    fun sendCTR3Cmp(msgId: String) {
        // Resolves to the private function below, which Kotlin prefers over the same-named
        // property.
        this.sendCTR3CmpUseCase(msgId)
    }

    private fun sendCTR3CmpUseCase(msgId: String) {
        // Result and error handlers are both empty, so the caller never learns whether the report
        // succeeded.
        sendCTR3CmpUseCase.execute(msgId)
            .subscribeOn(Schedulers.io())
            .subscribe({}, {})
            .addTo(disposables)
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun sendAnalyticsTrackScreen(activity: Activity,screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity,screenName)
    }

    fun sendAnalyticsUserId(){
        firebaseAnalyticsTracker.setUserId("nologin")
    }

    fun isShowOnBoarding() : SingleLiveEvent<Boolean> {
        // Each call starts a fresh load but returns the same event object, so observers get one
        // value per call.
        loadIsShowOnBoard()
        return observeIsShowOnBoarding
    }

    private fun loadIsShowOnBoard() {
        isShowOnBoardingUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ isShown ->
                observeIsShowOnBoarding.value = isShown
            }, {
                // A failed lookup is treated as onboarding needed.
                observeIsShowOnBoarding.value = true
            })
            .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any onboarding or click-report work still running.
        disposables.clear()
    }
}
