/*
 * Holds the state for the points screen: it fetches the point balance, the reward shelves and the
 * current language on RxJava IO threads, then publishes the results on the main thread. Each
 * getter that starts a fetch (getTruePoints, getTruePointsShelves, getLanguage) launches a new
 * request on every call and returns the same holder, so observers registered earlier also get the
 * new value. SingleLiveEvent holders carry one-shot results such as points, shelves, mapping
 * status and errors, while MutableLiveData holds the loading flags and the language. All
 * subscriptions share one CompositeDisposable, which is cleared in onCleared.
 */
package com.vellelia.android.trueyou.ui.truepoint

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointShelvesModel
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase
import com.vellelia.android.trueyou.domain.usecase.GetThaiIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTruePointShelvesUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTruePointUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import io.reactivex.rxkotlin.addTo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException

class TruePointViewModel : ViewModel() {
    /**
     * Each loading flag is set true before its request starts and false when its result is
     * published, so points and shelves can show progress independently.
     */
    private val isPointsLoading = MutableLiveData<Boolean>()
    private val isShelvesLoading = MutableLiveData<Boolean>()
    /**
     * Emits true after points load successfully, and false when the API returns the
     * USER_NON_MAPPING error code.
     */
    private val isMapping = SingleLiveEvent<Boolean>()
    private val isLoggedIn = SingleLiveEvent<Boolean>()

    private val disposables = CompositeDisposable()

    private val truePointData = SingleLiveEvent<TruePointInfo>()
    /**
     * Carries the error code string from ErrorResponseMapper when a shelves request fails.
     */
    val error = SingleLiveEvent<String>()

    private val truePointShelves = SingleLiveEvent<List<TruePointShelvesModel>>()
    private val language = MutableLiveData<String>()

    /**
     * These use cases and the tracker must be assigned before any method uses them; reading an
     * unset lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var getThaiIdUseCase: GetThaiIdUseCase

    lateinit var getTruePointUseCase: GetTruePointUseCase

    lateinit var getTruePointShelvesUseCase: GetTruePointShelvesUseCase

    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    lateinit var getCurrentLanguageUseCase: GetCurrentLanguageUseCase

    private fun getCurrentLanguage() {
        getCurrentLanguageUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    language.value = it.mValue
                }, {
                    // On any failure, falls back to the default language so observers still
                    // receive a value.
                    language.value = LanguageType.DEFAULT.mValue
                }).addTo(disposables)
    }

    private fun getTruePointInfo(accessToken: Single<String>) {
        isPointsLoading.value = true
        // The token Single resolves first, then its value goes to the points use case on an IO
        // thread; results switch to the main thread because LiveData.value must be set there.
        accessToken
                .observeOn(Schedulers.io())
                .flatMap { getTruePointUseCase.execute(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isPointsLoading.value = false
                    truePointData.value = it
                    isMapping.value = true
                }, {
                    // Clears any earlier points for observers; only a USER_NON_MAPPING code also
                    // ends loading and reports isMapping as false.
                    truePointData.value = null
                    if (ErrorResponseMapper.fromThrowableApi(it).errorCode == ErrorCodeType.USER_NON_MAPPING) {
                        isPointsLoading.value = false
                        isMapping.value = false
                    }
                }).addTo(disposables)
    }

    private fun getTruePointShelves() {
        isShelvesLoading.value = true
        getTruePointShelvesUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    truePointShelves.value = it
                    isShelvesLoading.value = false
                }, {
                    // A not-found response means there are no shelves to show
                    if (it is HttpException && it.code().toString() == ErrorCodeType.NOT_FOUND.mValue) {
                        // An empty list lets the view render an empty state, while other failures
                        // publish null.
                        truePointShelves.value = mutableListOf()
                    } else {
                        truePointShelves.value = null
                    }
                    isShelvesLoading.value = false
                    // The error code is published in both branches, after the shelves value and
                    // the loading flag.
                    error.value = ErrorResponseMapper.fromThrowableApi(it).errorCode.mValue
                }).addTo(disposables)
    }

    fun isShelvesLoading(): MutableLiveData<Boolean> {
        return isShelvesLoading
    }

    /**
     * Each call starts a fresh request, and the returned holder is the same across calls.
     */
    fun getTruePointsShelves(): SingleLiveEvent<List<TruePointShelvesModel>> {
        getTruePointShelves()
        return truePointShelves
    }

    fun isPointLoading(): MutableLiveData<Boolean> {
        return isPointsLoading
    }

    fun getTruePoints(accessToken: Single<String>): SingleLiveEvent<TruePointInfo> {
        getTruePointInfo(accessToken)
        return truePointData
    }

    fun getLanguage(): MutableLiveData<String> {
        getCurrentLanguage()
        return language
    }

    fun isMapping(): SingleLiveEvent<Boolean> {
        return isMapping
    }

    /**
     * login and updateUserProfile both emit true on the same event, so an observer cannot tell
     * them apart by value.
     */
    fun login(): SingleLiveEvent<Boolean> {
        isLoggedIn.value = true
        return isLoggedIn
    }

    fun updateUserProfile(): SingleLiveEvent<Boolean> {
        isLoggedIn.value = true
        return isLoggedIn
    }

    /**
     * Forwards the event unchanged, so firebaseAnalyticsTracker must already be set.
     */
    fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEventTrack, bundle)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing pending requests stops their callbacks from writing to LiveData after the
        // ViewModel is gone.
        disposables.clear()
    }
}
