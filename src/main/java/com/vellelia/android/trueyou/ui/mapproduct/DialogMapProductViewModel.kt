/*
 * Loads an access token and the current language on background threads, then hands each result to
 * the main thread through its own single-event holder. Token failures also go to a shared error
 * event. A screen calls getAccessToken or getLanguage, which each start a fresh load and return
 * the holder to observe, and getError returns the error holder. All subscriptions go into one
 * CompositeDisposable that is disposed in onCleared, and the two analytics methods forward
 * straight to the injected tracker.
 */
package com.vellelia.android.trueyou.ui.mapproduct

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase
import com.vellelia.android.trueyou.domain.usecase.ProfileUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import com.vellelia.android.trueyou.utils.LastLocationProvider
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.rxkotlin.addTo

class DialogMapProductViewModel : ViewModel() {

    /**
     * Holds every load subscription so onCleared can cancel any still running, and no result is
     * posted after the view model is cleared.
     */
    private val disposables = CompositeDisposable()

    private val obAccessToken = SingleLiveEvent<String>()
    private val obLanguage = SingleLiveEvent<String>()
    private val obErrorCode = SingleLiveEvent<ErrorResponseModel>()

    /**
     * These are lateinit and assigned from outside; getLanguage and the analytics methods throw
     * UninitializedPropertyAccessException if called before the dependency they use is set.
     */
    lateinit var lastLocationProvider: LastLocationProvider
    lateinit var getAppFlyerIdUseCase: GetAppFlyerIdUseCase
    lateinit var profileUseCase: ProfileUseCase
    lateinit var getSsoIdUseCase: GetSsoIdUseCase
    lateinit var getCurrentLanguageUseCase: GetCurrentLanguageUseCase
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    /**
     * Runs the given Single on the io scheduler and delivers on the main thread, which is where
     * the event holders' value is set.
     */
    private fun loadAccessToken(accessToken : Single<String>) {
        val authTokenDisposable = accessToken
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe ({ result ->
                    obAccessToken.value = result ?: ""
                }, { error ->
                    obErrorCode.value = ErrorResponseMapper.fromThrowableApi(error,
                        "code", "error")
                    // On failure the error event is set first and the token holder then gets null,
                    // so a token observer sees null rather than the empty string used for a null
                    // success.
                    obAccessToken.value = null
                })
        authTokenDisposable.addTo(disposables)
    }

    private fun loadLanguage() {
        val languageDisposable = getCurrentLanguageUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    obLanguage.value = it.mValue
                }, {
                    // Any failure falls back to the default language's value instead of reporting
                    // an error.
                    obLanguage.value = LanguageType.DEFAULT.mValue
                })
        languageDisposable.addTo(disposables)
    }

    /**
     * Each call subscribes again, so two calls start two loads that both post to the same holder.
     */
    fun getAccessToken(accessToken : Single<String>): SingleLiveEvent<String> {
        loadAccessToken(accessToken)
        return obAccessToken
    }

    fun getError(): SingleLiveEvent<ErrorResponseModel>{
        return obErrorCode
    }

    fun getLanguage(): SingleLiveEvent<String> {
        // Like getAccessToken, every call starts a new load into the one shared holder.
        loadLanguage()
        return obLanguage
    }

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEventTrack, bundle)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }
}
