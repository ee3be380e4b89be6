/*
 * Fetches a page of privileges for the screen and exposes the result, the loading flag and the
 * error as observable LiveData. getTrueBonusList starts each fetch through the use case on the io
 * scheduler and delivers the outcome on the main thread. Every subscription goes into one
 * CompositeDisposable, which onCleared disposes. The analytics methods only forward to the
 * tracker. Both injected fields must be set before any public method is called, or the lateinit
 * access throws.
 */
package com.vellelia.android.trueyou.ui.truebonus

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.usecase.GetTrueBonusListUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

/**
 * Page size passed to the use case on every load.
 */
private const val LIMIT_TRUE_BONUS_ITEMS = 20

class TrueBonusViewModel : ViewModel() {

    @Inject
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    @Inject
    lateinit var getTrueBonusListUseCase: GetTrueBonusListUseCase

    /**
     * Holds every load subscription so onCleared can stop any still running and drop its
     * callbacks.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Set true when a load starts and back to false on either success or error.
     */
    val isLoading = MutableLiveData<Boolean>()
    val error = SingleLiveEvent<ErrorResponseModel>()

    private var trueBonusList = SingleLiveEvent<List<PrivilegeModel>>()

    /**
     * Runs on the main thread because of observeOn, so LiveData values can be set directly.
     */
    private fun handleGetShelvesError(throwable: Throwable) {
        error.value = ErrorResponseMapper.fromThrowableApi(throwable)
        isLoading.value = false
    }

    private fun loadTrueBonusList() {
        isLoading.value = true

        // setValue on LiveData throws off the main thread, so the work runs on io and results are
        // observed on the main thread.
        getTrueBonusListUseCase.execute(LIMIT_TRUE_BONUS_ITEMS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { result ->
                            trueBonusList.value = result
                            isLoading.value = false
                        }, { throwable ->
                    handleGetShelvesError(throwable)
                }
                )
                .addTo(disposables)

    }

    /**
     * Each call starts a new fetch and returns the same object, so repeated calls stack requests
     * whose results all land in it.
     */
    fun getTrueBonusList(): SingleLiveEvent<List<PrivilegeModel>> {
        loadTrueBonusList()
        return trueBonusList
    }

    override fun onCleared() {
        super.onCleared()
        // A disposed CompositeDisposable also disposes anything added later, so a load started
        // after this never delivers.
        disposables.dispose()
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }

}
