/*
 * Loads the app's about information off the main thread and exposes it, plus any failure, as two
 * single-event observables the screen subscribes to. It also forwards analytics calls to the
 * tracker. Both lateinit collaborators must be assigned before getAboutApp or the analytics
 * methods run, or Kotlin throws on first access.
 */
package com.vellelia.android.trueyou.ui.aboutapp

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.AboutAppModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.usecase.GetAboutUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class AboutAppViewModel : ViewModel() {

    private val disposables = CompositeDisposable()
    private var obAboutAppModel = SingleLiveEvent<AboutAppModel>()
    private val obErrorCode = SingleLiveEvent<ErrorResponseModel>()

    lateinit var getAboutUseCase: GetAboutUseCase
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker


    private fun loadAboutApp() {
        val disposable = getAboutUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ aboutAppModel ->
                    obAboutAppModel.value = aboutAppModel
                }, { error ->
                    obAboutAppModel.value = AboutAppModel()
                    obErrorCode.value = ErrorResponseMapper.fromThrowableApi(error)
                })
        disposable.addTo(disposables)
    }

    fun getAboutApp(): SingleLiveEvent<AboutAppModel> {
        // Each call starts a new request, and every request posts into the same returned event
        // object.
        loadAboutApp()
        return obAboutAppModel
    }

    fun getError(): SingleLiveEvent<ErrorResponseModel> {
        return obErrorCode
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing the composite cancels loads still in flight, so no callback sets a value after
        // the ViewModel is cleared.
        disposables.dispose()
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }
}
