/*
 * Fetches the coupon list on the io scheduler and exposes it, a loading flag and a one-shot error
 * as LiveData for a screen to observe, and forwards analytics calls to the tracker. Both lateinit
 * properties must be assigned before sevenElevenCouponList or the analytics methods run. Otherwise
 * reading them throws UninitializedPropertyAccessException. Every request is added to disposable,
 * which onCleared cancels.
 */
package com.vellelia.android.trueyou.ui.seveneleven.brows

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel
import com.vellelia.android.trueyou.domain.usecase.SevenElevenUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import com.vellelia.android.trueyou.mapper.SevenElevenMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class SevenElevenBrowsViewModel: ViewModel() {
    lateinit var sevenElevenUseCase: SevenElevenUseCase
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    private fun loadSevenElevenCoupon(useCase : SevenElevenUseCase) {
        // LiveData.value asserts the main thread, so this method must be called from the main
        // thread.
        isLoading.value = true

        val subscription = useCase.getSevenElevenCouponList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map {
                    // Because map comes after observeOn, this mapping runs on the main thread
                    // rather than on io.
                    SevenElevenMapper.mapToUse(it.data)
                }
                .subscribe({
                    if(it != null) {
                        responseSevenElevenCouponList.value = it
                    } else {
                        responseSevenElevenCouponList.value = null
                    }
                    // Both the success and error paths clear the flag, so a spinner bound to it
                    // always stops.
                    isLoading.value = false
                }, {
                    // On failure the list LiveData keeps its previous value, and only obErrorCode
                    // changes.
                    obErrorCode.value = ErrorResponseMapper.fromThrowableSevenElevenApi(it, "code", "msg_en", "msg_th")
                    isLoading.value = false
                })

        // Collecting the subscription lets onCleared cancel an in-flight request before its
        // callbacks write to LiveData.
        subscription.addTo(disposable)
    }

    private val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val responseSevenElevenCouponList: MutableLiveData<List<SevenElevenCouponModel>> = MutableLiveData()

    private val obErrorCode = SingleLiveEvent<ErrorResponseModel>()

    fun getError(): SingleLiveEvent<ErrorResponseModel> {
        return obErrorCode
    }

    private val disposable = CompositeDisposable()

    fun sevenElevenCouponList(): MutableLiveData<List<SevenElevenCouponModel>> {
        // Each call starts a new fetch and returns the same LiveData, so repeated calls stack
        // extra subscriptions.
        loadSevenElevenCoupon(sevenElevenUseCase)
        return responseSevenElevenCouponList
    }

    fun isLoading() : MutableLiveData<Boolean> {
        return isLoading
    }

    override fun onCleared() {
        super.onCleared()
        // A disposed CompositeDisposable immediately disposes anything added later.
        disposable.dispose()
    }

    /// Analytics
    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }
}
