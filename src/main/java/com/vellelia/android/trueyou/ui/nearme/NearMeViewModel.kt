/*
 * Supplies the near-me screen with a saved flag for showing the location-permission dialog and
 * with branch search results, and forwards analytics events. Each public getter starts a new
 * RxJava request on Schedulers.io(), then returns the same SingleLiveEvent holder. Results are
 * written to that holder on the main thread, so callers observe it. The three lateinit
 * dependencies must be assigned before any method that uses them runs. Otherwise Kotlin throws
 * UninitializedPropertyAccessException. Every subscription goes into one CompositeDisposable,
 * which onCleared disposes.
 */
package com.vellelia.android.trueyou.ui.nearme

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.google.android.gms.maps.model.LatLng
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.DSCSearchModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.usecase.ProfileUseCase
import com.vellelia.android.trueyou.domain.usecase.SearchUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class NearMeViewModel : ViewModel() {

    lateinit var searchUseCase: SearchUseCase

    lateinit var profileUseCase: ProfileUseCase

    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    /**
     * Collects each subscription started by the two load methods so onCleared can cancel them all
     * in one call.
     */
    private val disposables: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Becomes true when a branch request starts and false when it succeeds or fails.
     */
    val isLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var mLatLng: LatLng? = null

    private val isShowRequestPermissionLocation: SingleLiveEvent<Boolean> = SingleLiveEvent()

    private val obDscSearchModeList : SingleLiveEvent<List<DSCSearchModel>?> = SingleLiveEvent()

    private val obErrorCode : SingleLiveEvent<ErrorResponseModel?> = SingleLiveEvent()

    private fun loadIsShowDialogRequestPermissionLocation() {
        disposables.add(
                profileUseCase.getIsShowRequestPermissionLocation()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            isShowRequestPermissionLocation.value = it
                        }, {
                            // errors are ignored; the dialog flag simply stays unset
                        }))
    }

    private fun loadTrueYouBranch(location : String) {
        // Set before subscribing so the UI can show progress while the request runs on the io
        // scheduler.
        isLoading.value = true
        disposables.add(
                searchUseCase.getTrueYouBranch(location)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            obDscSearchModeList.value = it
                            isLoading.value = false
                        }, {
                            // On failure the mapped error is published first and the list holder
                            // is then set to null, so list observers see null rather than a stale
                            // result.
                            obErrorCode.value = ErrorResponseMapper.fromThrowableApi(it)
                            obDscSearchModeList.value = null
                            isLoading.value = false
                        }))


    }

    /**
     * Each call adds another subscription, so calling this twice reads the flag twice into the
     * same holder.
     */
    fun getIsShowDialogRequestPermissionLocation(): SingleLiveEvent<Boolean> {
        loadIsShowDialogRequestPermissionLocation()
        return isShowRequestPermissionLocation
    }

    /**
     * Concurrent calls share one holder, so whichever request finishes last decides the list
     * observers end up with.
     */
    fun getTrueYouBranch(location : String): SingleLiveEvent<List<DSCSearchModel>?> {
        loadTrueYouBranch(location)
        return obDscSearchModeList
    }

    fun getError() : SingleLiveEvent<ErrorResponseModel?>{
        return obErrorCode
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any request still running so its callbacks no longer write to the holders after
        // the ViewModel is cleared.
        disposables.dispose()
        mLatLng = null
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent : String, eventModel : Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName : String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)

    }

    fun setIsShowDialogRequestPermissionLocation(isShow : Boolean) {
        // Unlike the reads, this call is not scheduled or added to disposables here.
        profileUseCase.setIsShowRequestPermissionLocation(isShow)
    }

}
