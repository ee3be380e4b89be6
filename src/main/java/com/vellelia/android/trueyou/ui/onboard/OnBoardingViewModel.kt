package com.vellelia.android.trueyou.ui.onboard

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase
import com.vellelia.android.trueyou.domain.usecase.SetDisabledShowOnBoardingUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Connects the onboarding screen to analytics and to two use cases, and all of them are injected
 * by the activity after creation. The Rx work runs on the io scheduler, delivers results on the
 * main thread, and is collected into one CompositeDisposable. That disposable is cleared with the
 * view model.
 */
class OnBoardingViewModel : ViewModel() {
    /**
     * lateinit, so calling any method before inject throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    @Inject
    lateinit var setDisabledShowOnBoardingUseCase: SetDisabledShowOnBoardingUseCase

    @Inject
    lateinit var getAppFlyerIdUseCase: GetAppFlyerIdUseCase

    private val disposables = CompositeDisposable()

    /**
     * A private mutable holder, exposed read-only through appFlyerId.
     */
    private val obAppFlyerId = SingleLiveEvent<String>()

    val appFlyerId: LiveData<String>
        get() {
            // Every read starts another load and returns the same holder, so repeated reads queue
            // repeated loads.
            loadAppFlyerId()
            return obAppFlyerId
        }

    private fun loadAppFlyerId() {
        getAppFlyerIdUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ t ->
                    obAppFlyerId.value = t
                }, {
                    // On error the value is set to an empty string, so observers still get a value
                    // instead of waiting indefinitely.
                    obAppFlyerId.value = ""
                }).addTo(disposables)
    }


    override fun onCleared() {
        super.onCleared()
        // Disposing stops pending loads from writing to a LiveData nobody observes anymore.
        disposables.dispose()
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEventTrack, bundle)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }

    /**
     * Both the result and any error are ignored, so a failed write is never reported to the
     * screen.
     */
    fun setIsShowOnBoarding() {
        setDisabledShowOnBoardingUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({}, {}).addTo(disposables)
    }
}
