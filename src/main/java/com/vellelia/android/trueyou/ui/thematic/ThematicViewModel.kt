/*
 * Loads thematic detail on the io scheduler and delivers it on the main thread through LiveData: a
 * loading flag, a one-shot error event and a one-shot detail event. Subscriptions are collected
 * and cleared when the ViewModel is cleared, and the analytics calls pass straight through to the
 * tracker.
 */
package com.vellelia.android.trueyou.ui.thematic

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.thematic.ThematicDetailModel
import com.vellelia.android.trueyou.domain.usecase.GetThematicDetailUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ThematicViewModel : ViewModel() {

    /**
     * Both must be assigned from outside before loading or sending analytics, or the lateinit
     * access throws.
     */
    lateinit var getThematicDetailUseCase: GetThematicDetailUseCase
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    private val disposables = CompositeDisposable()
    val isLoading = MutableLiveData<Boolean>()
    val error = SingleLiveEvent<ErrorResponseModel>()
    private var obThematicDetailModel = SingleLiveEvent<ThematicDetailModel>()

    /**
     * Loading is set true before subscribing and false on either success or failure.
     */
    private fun loadThematicDetail(thematicId: String) {
        isLoading.value = true
        val disposable = getThematicDetailUseCase.execute(thematicId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ model ->
                obThematicDetailModel.value = model
                isLoading.value = false
            }, { error ->
                handleGetShelvesError(error)
            })
        disposables.add(disposable)
    }

    private fun handleGetShelvesError(throwable: Throwable) {
        val errorModel = ErrorResponseMapper.fromThrowableApi(throwable)
        error.value = errorModel
        isLoading.value = false
    }

    /**
     * Starts a new load and returns the same event instance each time, so a caller that observes
     * it again on retry gets the new result through it.
     */
    fun getThematicDetail(thematicId: String): SingleLiveEvent<ThematicDetailModel> {
        this.loadThematicDetail(thematicId)
        return this.obThematicDetailModel
    }

    /**
     * Disposes pending requests so that no results are delivered after the ViewModel is gone.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) =
        this.firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) =
        this.firebaseAnalyticsTracker.sentScreenName(activity, screenName)
}
