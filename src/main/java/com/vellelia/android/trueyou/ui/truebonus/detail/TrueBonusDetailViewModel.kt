/*
 * Holds the state of a bonus detail screen and runs its RxJava loads: the bonus list, two FAQ ids,
 * whether to show NPS, and the campaign apply call. Each public getter starts a fresh load and
 * returns at once the LiveData holder that will receive its result, so every call to a getter
 * issues another request into the same holder. Every load subscribes on the io scheduler and
 * delivers on the main thread, and all except the NPS load set the shared loading flag to true
 * first and back to false on both success and error. The use cases and the tracker are lateinit
 * fields that must be assigned before any getter or tracking call, and every subscription goes
 * into one CompositeDisposable that onCleared disposes.
 */
package com.vellelia.android.trueyou.ui.truebonus.detail

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.common.NPSType
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.TrueBonusApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.TrueBonusDetailsModel
import com.vellelia.android.trueyou.domain.model.TrueBonusProductModel
import com.vellelia.android.trueyou.domain.usecase.ApplyTrueBonusUseCase
import com.vellelia.android.trueyou.domain.usecase.GetNonTrueFAQUseCase
import com.vellelia.android.trueyou.domain.usecase.GetShowNPSUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusDetailListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusFAQIdUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

/**
 * Passed to the detail use case as the token on the not-logged-in branch of loadTrueBonusProduct.
 */
private const val DEFAULT_ACCESS_TOKEN = ""

class TrueBonusDetailViewModel : ViewModel() {

    /**
     * These lateinit fields must be assigned from outside before use; reading one unassigned
     * throws UninitializedPropertyAccessException.
     */
    lateinit var getTrueBonusDetailListUseCase: GetTrueBonusDetailListUseCase
    lateinit var applyTrueBonusUseCase: ApplyTrueBonusUseCase
    lateinit var getTrueBonusFAQIdUseCase: GetTrueBonusFAQIdUseCase
    lateinit var getNonTrueFAQUseCase: GetNonTrueFAQUseCase
    lateinit var getShowNPSUseCase: GetShowNPSUseCase

    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker


    /**
     * Collects every load's subscription so that onCleared can cancel them all at once.
     */
    private val disposables = CompositeDisposable()

    /**
     * One flag shared by the detail, both FAQ and apply loads; whichever of them finishes last
     * sets its final value.
     */
    private val isLoading = MutableLiveData<Boolean>()
    private val obViewErrorCode = MutableLiveData<ErrorResponseModel>()
    private val obApplyErrorCode = MutableLiveData<ErrorResponseModel>()

    /**
     * Declared var, unlike the other holders, though nothing in this class reassigns it.
     */
    private var trueBonusProductModel = SingleLiveEvent<TrueBonusDetailsModel>()
    private val obApplyTrueBonus = SingleLiveEvent<TrueBonusApplyCampaignModel>()

    private val obTrueBonusFQAId = SingleLiveEvent<String>()
    private val obNonTrueCustomerFQAId = SingleLiveEvent<String>()
    private var obShowNPS = SingleLiveEvent<NPSType>()

    /**
     * Exposes the same mutable holder the loads write to, so observers can also set it.
     */
    val viewError: MutableLiveData<ErrorResponseModel>
        get() = obViewErrorCode

    val applyError: MutableLiveData<ErrorResponseModel>
        get() = obApplyErrorCode

    /**
     * On error it posts null instead of keeping the old value, so an observer gets a value either
     * way and must accept null.
     */
    private fun loadNonTrueCustomerFQAId() {
        isLoading.value = true
        val disposable = getNonTrueFAQUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoading.value = false
                    obNonTrueCustomerFQAId.value = it

                }, {
                    isLoading.value = false
                    obNonTrueCustomerFQAId.value = null
                })

        with(disposable) {
            addTo(disposables)
        }
    }

    /**
     * Errors are ignored and the loading flag is left untouched, so a failed NPS check posts
     * nothing.
     */
    private fun loadShowNPS() {
        val disposable = getShowNPSUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    obShowNPS.value = it

                }, {
                })

        with(disposable) {
            addTo(disposables)
        }
    }

    private fun loadTrueBonusFQAId() {
        isLoading.value = true
        val disposable = getTrueBonusFAQIdUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isLoading.value = false
                    obTrueBonusFQAId.value = it

                }, {
                    isLoading.value = false
                    obTrueBonusFQAId.value = null
                })

        with(disposable) {
            addTo(disposables)
        }
    }

    /**
     * If logged in, it waits up to 10 seconds for the first token; no emission in time raises a
     * timeout, and completion without a value raises NoSuchElementException from firstOrError, so
     * both reach the error branch below.
     */
    private fun loadTrueBonusProduct(isLogin: Boolean, accessToken: Observable<String>) {
        isLoading.value = true

        val disposable = (if (isLogin) {
            accessToken.timeout(10, TimeUnit.SECONDS).firstOrError()
                    .observeOn(Schedulers.io())
                    .flatMap { tokenV4 ->
                        getTrueBonusDetailListUseCase.execute(tokenV4, isLogin)
                    }
        } else {
            // Not logged in: the token stream is never subscribed to, and the request goes out
            // with the default token.
            getTrueBonusDetailListUseCase.execute(DEFAULT_ACCESS_TOKEN, isLogin)
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        trueBonusProductModel.value = it
                    } else {
                        trueBonusProductModel.value = null
                    }
                    isLoading.value = false
                }, { error ->
                    isLoading.value = false
                    // Passes the field names "code" and "error" to the mapper, then posts a null
                    // result, so observers of both the error and the detail holders hear about the
                    // failure.
                    obViewErrorCode.value = ErrorResponseMapper.fromThrowableApi(error,
                            "code",
                            "error")

                    trueBonusProductModel.value = null
                })

        with(disposable) {
            addTo(disposables)
        }
    }

    /**
     * Uses the same 10-second wait for the first token as the detail load; a missing token ends in
     * the error branch.
     */
    private fun postApplyCampaign(accessToken: Observable<String>,
                                  mobileNumberForTrueMoveH: String,
                                  osVersion: String,
                                  trueBonusProductModel: TrueBonusProductModel) {
        isLoading.value = true
        val disposable = accessToken.timeout(10, TimeUnit.SECONDS).firstOrError()
                .observeOn(Schedulers.io())
                .flatMap { tokenV4 ->
                    applyTrueBonusUseCase.execute(
                            tokenV4,
                            mobileNumberForTrueMoveH,
                            osVersion,
                            trueBonusProductModel)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The result is posted before the loading flag is cleared; on error, the
                    // mapped error goes out first, then the flag, then a null result.
                    obApplyTrueBonus.value = it
                    isLoading.value = false

                }, { error ->
                    obApplyErrorCode.value = ErrorResponseMapper.fromThrowableApi(error,
                            "code",
                            "error")

                    isLoading.value = false
                    obApplyTrueBonus.value = null
                })
        with(disposable) {
            addTo(disposables)
        }
    }

    /**
     * Returns the holder before the request completes; the outcome arrives there later, or in
     * applyError on failure.
     */
    fun applyCampaign(accessToken: Observable<String>,
                      mobileNumberForTrueMoveH: String,
                      osVersion: String,
                      trueBonusProductModel: TrueBonusProductModel):
            SingleLiveEvent<TrueBonusApplyCampaignModel> {
        postApplyCampaign(accessToken, mobileNumberForTrueMoveH, osVersion, trueBonusProductModel)
        return obApplyTrueBonus
    }


    /**
     * Each call starts another request, and the result may be null on error.
     */
    fun getNonTrueCustomerFAQId(): LiveData<String> {
        loadNonTrueCustomerFQAId()
        return obNonTrueCustomerFQAId
    }

    fun getShowNPS(): SingleLiveEvent<NPSType> {
        loadShowNPS()
        return obShowNPS
    }

    fun getTrueBonusFAQId(): LiveData<String> {
        loadTrueBonusFQAId()
        return obTrueBonusFQAId
    }

    /**
     * Returns the holder at once, and the loaded details, or null on failure, arrive later on the
     * main thread.
     */
    fun getTrueBonusProduct(isLogin: Boolean, accessToken: Observable<String>):
            SingleLiveEvent<TrueBonusDetailsModel> {
        loadTrueBonusProduct(isLogin, accessToken)
        return trueBonusProductModel
    }

    fun isLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

    /**
     * Disposing cancels any load still running; a load started after this has its subscription
     * disposed as soon as it is added to the composite.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose() // unsubscribe all running services
    }

    /**
     * Forwards to the tracker unchanged; firebaseAnalyticsTracker must already be assigned.
     */
    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)

    }

}
