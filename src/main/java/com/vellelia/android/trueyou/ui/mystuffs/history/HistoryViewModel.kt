/*
 * Loads the user's history by pairing an access token with a user id and calling the history use
 * case. Results go out through one single-live-event and failures, mapped to ErrorResponseModel,
 * through another. isLoading is set around the request. The lateinit use cases and tracker must be
 * assigned before any call that uses them, or access throws UninitializedPropertyAccessException.
 * Subscriptions are held in one CompositeDisposable that is cleared when the ViewModel is cleared.
 */
package com.vellelia.android.trueyou.ui.mystuffs.history

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.HistoryModel
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetThaiIdUseCase
import com.vellelia.android.trueyou.domain.usecase.MyStaffsUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper

import io.reactivex.rxkotlin.addTo

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class HistoryViewModel : ViewModel() {

    private val disposables = CompositeDisposable()

    lateinit var myStuffsUserCase: MyStaffsUseCase

    lateinit var getSsoIdUseCase: GetSsoIdUseCase

    lateinit var getThaiIdUseCase: GetThaiIdUseCase

    val isLoading = MutableLiveData<Boolean>()
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEventTrack, bundle)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }

    private val obErrorCode = SingleLiveEvent<ErrorResponseModel>()
    /**
     * get error code event
     */
    fun getErrorCode() = obErrorCode

    private val obHistory = SingleLiveEvent<List<HistoryModel>>()

    /**
     * isLoading becomes true immediately and false in both the success and the error callbacks.
     */
    private fun loadHistory(accessToken: Observable<String>, isLogIn: Boolean, getProfile: Observable<GetProfileMoreResponse>) {
        isLoading.value = true
        // Use the stored SSO id, falling back to the uid of the profile when it is empty
        val obUid: Single<String> = if (isLogIn) {
            getSsoIdUseCase.execute()
                    .observeOn(Schedulers.io())
                    .flatMap {
                        if (it.isNotEmpty()) {
                            Single.just(it)
                        } else {
                            val getDataProfile = getProfile
                                    .map {
                                        it.uid.toString()
                                    }
                            // Emits the uid of the last profile emission, or "" if the profile
                            // observable completes without emitting.
                            getDataProfile.last("")
                        }
                    }
        } else {
            Single.just("")
        }

        // last("") waits for the token observable to complete, so no request starts until it does.
        val disposable = accessToken
                .last("")
                .observeOn(Schedulers.io())
                .zipWith(
                        obUid,
                        BiFunction<String, String, Single<List<HistoryModel>>> { token: String, userId: String ->
                            myStuffsUserCase.getHistoryList(token, userId)
                        }
                )
                .flatMap {
                    it
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Both branches assign the list as received, null included.
                    if (it != null) {
                        obHistory.value = it
                    } else {
                        obHistory.value = null
                    }
                    isLoading.value = false
                }, { t ->
                    obErrorCode.value = ErrorResponseMapper.fromThrowableApi(t, "code",
                            "message")
                    isLoading.value = false
                })

        disposable.addTo(disposables)
    }

    /**
     * Every call starts a new load and returns the same event object, so earlier observers also
     * receive the new result.
     */
    fun getHistoryList(accessToken: Observable<String>, isLogIn: Boolean, getProfile: Observable<GetProfileMoreResponse>): SingleLiveEvent<List<HistoryModel>> {
        loadHistory(accessToken, isLogIn, getProfile)
        return obHistory
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes pending loads so that no callback writes LiveData after the ViewModel is
        // cleared.
        disposables.clear()
    }

}
