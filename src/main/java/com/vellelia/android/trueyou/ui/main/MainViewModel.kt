/*
 * Runs the main screen's background loads and notification-token calls, then delivers the results
 * to the UI through single-delivery live events. Each public getter starts its load and returns
 * the same event object, so observers get whatever the most recent load posts. Every Rx chain
 * subscribes on a new thread, hops to the main thread before touching an event, and is added to
 * one shared disposable container that is cleared when the view model is cleared. Failures never
 * reach callers as exceptions: each load swaps in a fallback value, null or an error event, and
 * the token calls drop their errors.
 */
package com.vellelia.android.trueyou.ui.main

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.AnnouncePopupConfigModel
import com.vellelia.android.trueyou.domain.model.SlidingMenuModel
import com.vellelia.android.trueyou.domain.model.UserInfoModel
import com.vellelia.android.trueyou.domain.usecase.ClearDataUserChangeUseCase
import com.vellelia.android.trueyou.domain.usecase.GetAnnouncePopupConfigUseCase
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase
import com.vellelia.android.trueyou.domain.usecase.GetDisplayNameUseCase
import com.vellelia.android.trueyou.domain.usecase.GetFCMTokenUseCase
import com.vellelia.android.trueyou.domain.usecase.GetSlidingMenuUseCase
import com.vellelia.android.trueyou.domain.usecase.GetUserInfoUseCase
import com.vellelia.android.trueyou.domain.usecase.IsSetFCMTokenUseCase
import com.vellelia.android.trueyou.domain.usecase.ProfileUseCase
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserLoginUseCase
import com.vellelia.android.trueyou.domain.usecase.RefreshFCMTokenUserNonLoginUseCase
import com.vellelia.android.trueyou.domain.usecase.SetDisableFCMTokenUseCase
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserLoginUseCase
import com.vellelia.android.trueyou.domain.usecase.SetFCMTokenUserNonLoginUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.firebase.analytics.UserProperties

import io.reactivex.rxkotlin.addTo
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

/**
 * All use-case and tracker fields are lateinit and set from outside, so every one a method touches
 * must be assigned before that method runs, or Kotlin throws on first access.
 */
class MainViewModel : ViewModel() {

    /**
     * Used only by setLanguage, which forwards the language straight to it.
     */
    lateinit var profileUseCase: ProfileUseCase

    lateinit var getDisplayNameUseCase: GetDisplayNameUseCase
    lateinit var getSlidingMenuUseCase: GetSlidingMenuUseCase

    lateinit var getFCMTokenUseCase: GetFCMTokenUseCase
    lateinit var setFCMTokenUserNonLoginUseCase: SetFCMTokenUserNonLoginUseCase
    lateinit var setFCMTokenUserLoginUseCase: SetFCMTokenUserLoginUseCase
    lateinit var refreshFCMTokenUserNonLoginUseCase: RefreshFCMTokenUserNonLoginUseCase
    lateinit var refreshFCMTokenUserLoginUseCase: RefreshFCMTokenUserLoginUseCase
    lateinit var setDisableFCMTokenUseCase: SetDisableFCMTokenUseCase
    lateinit var isSetFCMTokenUseCase: IsSetFCMTokenUseCase

    lateinit var getCurrentLanguageUseCase: GetCurrentLanguageUseCase

    lateinit var clearDataUserChangeUseCase: ClearDataUserChangeUseCase

    lateinit var getAnnouncePopupConfigUseCase: GetAnnouncePopupConfigUseCase

    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    lateinit var getUserInfoUseCase: GetUserInfoUseCase

    /**
     * Holds every subscription these methods create, so clearing it in onCleared disposes pending
     * loads and token calls alike.
     */
    private val disposables = CompositeDisposable()

    private val isPointsLoading = SingleLiveEvent<Boolean>()
    /**
     * Read-only view of the loading flag; only loadUserInfo writes it, setting true before the
     * user-info request starts.
     */
    val isPointLoading: SingleLiveEvent<Boolean> get() = isPointsLoading

    /**
     * Posted by loadMenuAndProfile; receives null when the menu load fails.
     */
    private var slidingMenuList = SingleLiveEvent<List<SlidingMenuModel>>()

    private val obLanguage = SingleLiveEvent<String>()

    private var obDisplayName = SingleLiveEvent<String>()

    private var obAnnouncePopupConfig = SingleLiveEvent<AnnouncePopupConfigModel>()

    /**
     * Falls back to true when the token check fails, so a failed check reads the same as a set
     * token.
     */
    private val obIsSetFCMToken = SingleLiveEvent<Boolean>()

    private val obUserInfo = SingleLiveEvent<UserInfoModel>()

    /**
     * Kept apart from obUserInfo so observers can tell a failed user-info load from a result.
     */
    private val obErrorUserInfo = SingleLiveEvent<Throwable>()
    val errorUserInfo: SingleLiveEvent<Throwable> get() = obErrorUserInfo

    fun setLanguage(language: String) {
        profileUseCase.setLanguage(language)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity,screenName)
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEventTrack, bundle)
    }

    fun sendAnalyticsUserProperties(userProperties: UserProperties) {
        firebaseAnalyticsTracker.setUserProperties(userProperties)
    }

    /**
     * Initial Sliding menu
     */
    fun setUpMenuAndProfile(): LiveData<List<SlidingMenuModel>> {
        // Each call subscribes again, so two calls run two loads that both post to the same event,
        // and the later finish wins.
        loadMenuAndProfile()
        return slidingMenuList
    }

    fun getAnnounceConfig(appVersionName: String): LiveData<AnnouncePopupConfigModel> {
        // The version name is passed through unchanged to the announce use case.
        loadAnnounceConfig(appVersionName)
        return obAnnouncePopupConfig
    }

    fun getDisplayName(getProfile: Observable<GetProfileMoreResponse>): LiveData<String> {
        // The caller supplies the profile stream, which is only subscribed when the stored display
        // name is empty.
        loadDisplayName(getProfile)
        return obDisplayName
    }

    fun getLanguage(): LiveData<String> {
        // Results arrive at least 250 ms after the call because loadLanguage delays the emission.
        loadLanguage()
        return obLanguage
    }

    fun isSetFCMToken(): SingleLiveEvent<Boolean> {
        // Returns the concrete event type rather than LiveData, unlike the other getters.
        loadIsSetFCMToken()
        return obIsSetFCMToken
    }

    fun getUserInfo(accessToken: Observable<String>): LiveData<UserInfoModel> {
        // The token stream may emit many tokens; each one triggers a fresh user-info request
        // posted to the same event.
        loadUserInfo(accessToken)
        return obUserInfo
    }

    override fun onCleared() {
        // clear all the subscription
        disposables.clear()
        super.onCleared()
    }

    fun setFCMTokenUserNonLogin(appVersion: String,
                          packageName: String,
                          osVersionCode: Int,
                          deviceCode: String,
                          deviceID: String) {
        // Success and failure handlers are both empty, so the caller gets no signal either way.
        val disposable = setFCMTokenUserNonLoginUseCase.execute(
                appVersion,
                packageName,
                osVersionCode,
                deviceCode,
                deviceID)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {

                })
        // Registered so the request is disposed if the view model is cleared before it finishes.
        disposable.addTo(disposables)
    }

    fun setFCMTokenUserLogin(accessToken: Observable<String>, appVersion: String,
                                packageName: String,
                                osVersionCode: Int,
                                deviceCode: String,
                                deviceID: String) {
        // Every token from accessToken triggers one login-token request on the IO scheduler;
        // flatMapCompletable merges them, so the chain completes only after the token stream
        // completes and every request finishes, and the first error ends it.
        val disposable = accessToken.observeOn(io.reactivex.schedulers.Schedulers.io()).flatMapCompletable { token ->
                setFCMTokenUserLoginUseCase.execute(
                        token,
                        appVersion,
                        packageName,
                        osVersionCode,
                        deviceCode,
                        deviceID)
            }
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    //data set fail
                })
        disposable.addTo(disposables)
    }

    /**
     * Same shape as setFCMTokenUserNonLogin, but also passes a known FCM token into the refresh
     * use case.
     */
    fun setRefreshFCMTokenUserNonLogin(fcmToken: String, appVersion: String,
                              packageName: String,
                              osVersionCode: Int,
                              deviceCode: String,
                              deviceID: String) {
        val disposable = refreshFCMTokenUserNonLoginUseCase.execute(
                fcmToken,
                appVersion,
                packageName,
                osVersionCode,
                deviceCode,
                deviceID)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    //data refresh fail
                })
        disposable.addTo(disposables)
    }

    fun setRefreshFCMTokenUserLogin(
            accessToken: Observable<String>,
            fcmToken: String, appVersion: String,
            packageName: String,
            osVersionCode: Int,
            deviceCode: String,
            deviceID: String) {
        // Mirrors setFCMTokenUserLogin: one refresh request per emitted access token, merged, with
        // any error ending the chain and then being dropped.
        val disposable = accessToken.observeOn(io.reactivex.schedulers.Schedulers.io()).flatMapCompletable { token ->
                    refreshFCMTokenUserLoginUseCase.execute(
                            token,
                            fcmToken,
                            appVersion,
                            packageName,
                            osVersionCode,
                            deviceCode,
                            deviceID)
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                }, {
                    //data set fail
                })
        disposable.addTo(disposables)
    }

    fun setDisableFCMToken() {
        // The outcome is ignored; neither completion nor failure changes any event.
        val disposable = setDisableFCMTokenUseCase.execute()
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    //Completable.Complete
                }, {
                    //data set fail
                })
        disposable.addTo(disposables)
    }

    /**
     * Load Sliding menu
     */
    private fun loadMenuAndProfile() {
        // Setting an event's value must happen on the main thread, so observeOn(mainThread) has to
        // come after the background subscribeOn and before subscribe.
        val disposable = getSlidingMenuUseCase.execute()
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    slidingMenuList.value = it
                }, {
                    // Observers must handle null, which stands for a failed menu load.
                    slidingMenuList.value = null
                })
        disposable.addTo(disposables)
    }

    private fun loadAnnounceConfig(appVersionName: String) {
        val disposable = getAnnouncePopupConfigUseCase.execute(appVersionName)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    obAnnouncePopupConfig.value = it
                }, {
                    // Null here means the announce config could not be loaded.
                    obAnnouncePopupConfig.value = null
                })
        disposable.addTo(disposables)
    }

    private fun loadDisplayName(getProfile: Observable<GetProfileMoreResponse>) {
        // The stored name is read first; only an empty string triggers the profile request, so a
        // non-empty stored name skips the network stream entirely.
        val disposable = getDisplayNameUseCase.execute()
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                // an empty stored name falls back to the profile's display name
                .flatMap { displayName ->
                    if (displayName.isNotEmpty()) Single.just(displayName)
                    else getProfile
                            .map { it.displayName }
                            .last("")
                }
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // For example, a stored name of "" and a profile stream emitting names A then
                    // B posts B, because last keeps the final item; a stream that completes empty
                    // posts "".
                    obDisplayName.value = it
                }, {
                    // Any error from the stored-name read or the profile stream posts null.
                    obDisplayName.value = null
                })
        disposable.addTo(disposables)
    }

    private fun loadLanguage() {
        // delay moves the emission 250 ms later on RxJava's computation scheduler before observeOn
        // hands it to the main thread.
        val disposable = getCurrentLanguageUseCase.execute()
                .delay(250, TimeUnit.MILLISECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The event carries the language's mValue string, not the enum itself.
                    obLanguage.value = it.mValue
                }, {
                    // On failure observers still get a usable value, the default language's
                    // mValue, instead of null.
                    obLanguage.value = LanguageType.DEFAULT.mValue
                })
        disposable.addTo(disposables)
    }

    private fun loadIsSetFCMToken() {
        val disposable = isSetFCMTokenUseCase.execute()
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    obIsSetFCMToken.value = it
                }, {
                    // A failed check is reported as true.
                    obIsSetFCMToken.value = true
                })
        disposable.addTo(disposables)
    }

    private fun loadUserInfo(accessToken: Observable<String>) {
        // Set synchronously on the calling thread before the subscription starts, so this method
        // must be called on the main thread.
        isPointsLoading.value = true

        // flatMapSingle runs one getUserInfoUseCase request per emitted token on the IO scheduler
        // and merges their results, so replies can arrive out of token order.
        val disposable = accessToken
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMapSingle { getUserInfoUseCase.execute(it) }
                .subscribeOn(io.reactivex.schedulers.Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each successful reply is posted separately, so with several tokens the event
                    // may fire more than once.
                    obUserInfo.value = it
                }, {
                    // The first error from the token stream or any request ends the whole chain,
                    // and later tokens are not processed.
                    obErrorUserInfo.value = it
                })

        disposable.addTo(disposables)
    }
}
