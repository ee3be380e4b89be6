/*
 * Loads free-stuff shelves through GetFreeStuffsUseCase and publishes the results to the screen as
 * observable values: the shelf list, a loading flag and mapped errors. It also passes analytics
 * calls through to FirebaseAnalyticsTracker. Calling getShelves sets the flag, runs the request on
 * the IO scheduler and handles the result on the main thread. There it publishes either the
 * shelves or an ErrorResponseModel and clears the flag. Both lateinit collaborators must be
 * assigned before any method uses them.
 */
package com.vellelia.android.trueyou.ui.freestuff

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffShelfDetail
import com.vellelia.android.trueyou.domain.usecase.GetFreeStuffsUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class FreeStuffViewModel : ViewModel() {

    /**
     * Holds every shelf subscription so that onCleared can dispose them, which stops callbacks
     * from writing values after the ViewModel is gone.
     */
    private val disposables = CompositeDisposable()
    private val freeStuffShelves = SingleLiveEvent<List<FreeStuffShelfDetail>>()

    val isShelvesLoading = MutableLiveData<Boolean>()
    val error = SingleLiveEvent<ErrorResponseModel>()

    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    lateinit var getFreeStuffsUseCase: GetFreeStuffsUseCase

    private fun getFreeStuffShelves() {
        isShelvesLoading.value = true

        // Results are handled on the main thread because values are set directly, and
        // MutableLiveData only allows that on the main thread.
        val disposable = getFreeStuffsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    freeStuffShelves.value = it
                    isShelvesLoading.value = false
                }) {
                    handleGetShelvesError(it)
                }
        disposable.addTo(disposables)
    }

    private fun handleGetShelvesError(throwable: Throwable) {
        error.value = ErrorResponseMapper.fromThrowableApi(throwable)
        isShelvesLoading.value = false
    }

    /**
     * Each call starts a new request and adds another subscription, but returns the same holder
     * instance every time.
     */
    fun getShelves(): SingleLiveEvent<List<FreeStuffShelfDetail>> {
        getFreeStuffShelves()
        return freeStuffShelves
    }

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent:String , eventModel: Bundle){
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent,eventModel)
    }

    fun sendAnalyticsTrackScreen(activity: Activity,screenName:String){
        firebaseAnalyticsTracker.sentScreenName(activity,screenName)
    }

}
