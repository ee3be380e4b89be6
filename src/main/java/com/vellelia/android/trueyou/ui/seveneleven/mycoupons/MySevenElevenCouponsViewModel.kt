/*
 * Fetches the FAQ id and paged 7-Eleven coupons on the IO scheduler and publishes results on the
 * main thread. It uses isLoading, which is set true when a request starts and false on both
 * success and failure, and it publishes to event LiveData. Coupon failures go to error instead of
 * the list LiveData. All subscriptions are held in one CompositeDisposable that is cleared with
 * the ViewModel, and the three lateinit collaborators must be set before any method is called.
 */
package com.vellelia.android.trueyou.ui.seveneleven.mycoupons

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.MySevenElevenCouponModel
import com.vellelia.android.trueyou.domain.usecase.GetMy7CouponUseCase
import com.vellelia.android.trueyou.domain.usecase.GetNonTrueFAQUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import com.vellelia.android.trueyou.mapper.SevenElevenMapper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class MySevenElevenCouponsViewModel : ViewModel() {
    /**
     * Reading any of these before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker
    lateinit var getNonTrueFAQUseCase: GetNonTrueFAQUseCase
    lateinit var getMy7CouponUseCase: GetMy7CouponUseCase

    private val disposables = CompositeDisposable()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    val error = SingleLiveEvent<ErrorResponseModel>()
    private val responseSevenElevenMuCouponList = SingleLiveEvent<List<MySevenElevenCouponModel>>()
    private val obNonTrueFaqId = SingleLiveEvent<String?>()

    /**
     * Each call starts a new request but returns the same LiveData, so repeated calls can add
     * duplicate observers if the caller re-observes.
     */
    fun getNonTrueFAQId(): LiveData<String?> {
        loadNonTrueFAQId()
        return obNonTrueFaqId
    }

    private fun loadNonTrueFAQId() {
        isLoading.value = true
        val disposable = getNonTrueFAQUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            isLoading.value = false
                            obNonTrueFaqId.value = it
                        },
                        {
                            isLoading.value = false
                            // A failure publishes null, which checkNonTrueFaqId handles by showing
                            // the default error dialog.
                            obNonTrueFaqId.value = null
                        }
                )

        disposable.addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels in-flight requests so that no callback writes LiveData after the
        // ViewModel is cleared.
        disposables.dispose()
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }

    fun sevenElevenMyCouponList(page: String, accessToken: Single<String>): MutableLiveData<List<MySevenElevenCouponModel>> {
        // If the token does not arrive within 10 seconds, a TimeoutException goes to the error
        // consumer, not the list.
        val token = accessToken.timeout(10, TimeUnit.SECONDS)
        loadSevenElevenMyCoupon(page, token)
        return responseSevenElevenMuCouponList
    }

    private fun loadSevenElevenMyCoupon(page: String, accessToken: Single<String>) {
        isLoading.value = true
        // The token is consumed on IO, and the coupon request is chained onto it, so the page
        // fetch waits for a token.
        val disposable = accessToken.observeOn(Schedulers.io())
                .flatMap { getMy7CouponUseCase.execute(it, page) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    if (it != null) {
                        responseSevenElevenMuCouponList.value = it
                    } else {
                        // A null result is replaced by the mapper's default list, so observers
                        // always receive a list on success.
                        responseSevenElevenMuCouponList.value = SevenElevenMapper.mapMyCouponsToUseDefaultList()
                    }
                    isLoading.value = false
                }, Consumer {
                    // The throwable is mapped using the given field keys, and observers receive it
                    // through error.
                    error.value = ErrorResponseMapper.fromThrowableSevenElevenApi(it, "code", "msg_en", "msg_th")
                    isLoading.value = false
                })
        disposable.addTo(disposables)
    }
}
