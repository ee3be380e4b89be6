/*
 * Fetches a user's card info for a screen and publishes it through observable events. getTrueCard
 * turns the access-token stream into its last value, exchanges it through getUserInfoUseCase, and
 * sets cardInfo or a mapped error, with isLoading set before and after. Both injected properties
 * are lateinit and must be set before use. Every request subscription is held in disposables until
 * onCleared.
 */
package com.vellelia.android.trueyou.ui.card

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.TrueCardInfo
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class TrueCardViewModel : ViewModel() {
    private val cardInfo: SingleLiveEvent<TrueCardInfo> = SingleLiveEvent()
    private val isLoading = SingleLiveEvent<Boolean>()
    private val obErrorCode = SingleLiveEvent<ErrorResponseModel>()

    @Inject
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    private val disposables: CompositeDisposable = CompositeDisposable()

    @Inject
    lateinit var getUserInfoUseCase: GetUserInfoUseCase

    /**
     * Each call starts a new request but returns the same cardInfo instance, so repeated calls
     * feed the same observers.
     */
    fun getTrueCard(
        accessToken: Observable<String>
    ): SingleLiveEvent<TrueCardInfo> {
        getCardInfo(accessToken)
        return cardInfo
    }

    private fun getCardInfo(accessToken: Observable<String>) {
        isLoading.value = true
        // lastOrError waits for the token stream to complete and uses only its final value. A
        // stream that completes empty reaches the error branch with NoSuchElementException. The
        // upstream work runs on the io scheduler, and both callbacks run on the main thread.
        val disposable = accessToken
            .lastOrError()
            .flatMap { token ->
                getUserInfoUseCase.execute(token)
            }
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe({ userInfoModel ->
                isLoading.value = false
                cardInfo.value = userInfoModel.trueCardInfo
            }, { error ->
                isLoading.value = false
                // Both branches clear isLoading first, so loading stops whether the request
                // succeeds or fails.
                obErrorCode.value = ErrorResponseMapper.fromThrowableApi(error)
            })
        disposable.addTo(disposables)
    }

    fun isLoading(): LiveData<Boolean> {
        return isLoading
    }

    fun getError(): SingleLiveEvent<ErrorResponseModel> {
        return obErrorCode
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels any in-flight request, so no callback updates the events after the
        // ViewModel is cleared.
        disposables.dispose()
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }
}
