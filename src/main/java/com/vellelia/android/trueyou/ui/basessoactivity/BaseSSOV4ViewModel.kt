/*
 * Backs the SSO login, register and recovery screens with asynchronous lookups and background
 * cleanup of user data. Each public getter starts a load and returns a SingleLiveEvent that the
 * load fills later, so callers observe the returned event right after calling the getter. Most
 * loads run on the io scheduler and deliver results on the main thread. The collaborators are
 * lateinit fields that must be assigned before any method runs, and every Rx subscription is
 * collected in one CompositeDisposable that is cleared in onCleared.
 */
package com.vellelia.android.trueyou.ui.basessoactivity

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse
import com.vellelia.android.trueyou.common.BaseSSOV4Type
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.usecase.ClearDataUserChangeUseCase
import com.vellelia.android.trueyou.domain.usecase.ClearDataUserRefreshUseCase
import com.vellelia.android.trueyou.domain.usecase.DeleteAllFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase
import com.vellelia.android.trueyou.domain.usecase.GetThaiIdUseCase
import com.vellelia.android.trueyou.domain.usecase.RefreshFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.RefreshProfileUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import com.vellelia.android.trueyou.utils.LastLocationProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class BaseSSOV4ViewModel : ViewModel() {

    /**
     * All ten collaborators are assigned from outside; reading any of them before assignment
     * throws UninitializedPropertyAccessException.
     */
    lateinit var getCurrentLanguageUseCase: GetCurrentLanguageUseCase
    lateinit var getThaiIdUseCase: GetThaiIdUseCase
    lateinit var refreshProfileUseCase: RefreshProfileUseCase
    lateinit var clearDataUserRefreshUseCase: ClearDataUserRefreshUseCase
    lateinit var clearDataUserChangeUseCase: ClearDataUserChangeUseCase
    lateinit var deleteAllFavoriteUseCase: DeleteAllFavoriteUseCase
    lateinit var lastLocationProvider: LastLocationProvider
    lateinit var refreshFavoriteUseCase: RefreshFavoriteUseCase
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker
    lateinit var getAppFlyerIdUseCase: GetAppFlyerIdUseCase

    /**
     * There is one event per screen type, so a language result requested for one screen reaches
     * only observers of that screen's event.
     */
    private val obLanguageLogin = SingleLiveEvent<LanguageType>()
    private val obLanguageRegister = SingleLiveEvent<LanguageType>()
    private val obLanguageRecovery = SingleLiveEvent<LanguageType>()
    private val obIsMapping = SingleLiveEvent<Boolean>()
    private val obLastLocation = SingleLiveEvent<String>()
    private val obAppFlyerId = SingleLiveEvent<String>()

    /**
     * Holds every Rx subscription started here, so onCleared can cancel pending work when the
     * ViewModel is discarded.
     */
    private val disposables = CompositeDisposable()

    private fun loadAppFlyerId() {
        getAppFlyerIdUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // The value is set directly because observeOn has already moved
                            // delivery to the main thread, which setValue requires.
                            obAppFlyerId.value = it
                        },
                        {
                            // On failure, observers still receive a value, an empty string, rather
                            // than no emission.
                            obAppFlyerId.value = ""
                        }
                ).addTo(disposables)
    }

    private fun loadLanguage(baseSSOV4Type: BaseSSOV4Type) {
        getCurrentLanguageUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { type: LanguageType ->
                            when (baseSSOV4Type) {
                                BaseSSOV4Type.LOGIN -> {
                                    // postValue queues the value for the main thread instead of
                                    // dispatching it immediately, even though this callback
                                    // already runs there.
                                    obLanguageLogin.postValue(type)
                                }
                                BaseSSOV4Type.REGISTER -> {
                                    obLanguageRegister.postValue(type)
                                }
                                BaseSSOV4Type.RECOVERY -> {
                                    obLanguageRecovery.postValue(type)
                                }
                            }
                        },
                        {
                            // Any error falls back to LanguageType.DEFAULT for the requested
                            // screen, so observers always get a language.
                            when (baseSSOV4Type) {
                                BaseSSOV4Type.LOGIN -> {
                                    obLanguageLogin.postValue(LanguageType.DEFAULT)
                                }
                                BaseSSOV4Type.REGISTER -> {
                                    obLanguageRegister.postValue(LanguageType.DEFAULT)
                                }
                                BaseSSOV4Type.RECOVERY -> {
                                    obLanguageRecovery.postValue(LanguageType.DEFAULT)
                                }
                            }
                        }
                ).addTo(disposables)
    }

    private fun loadLastLocation() {
        // setValue requires the main thread, so this relies on the provider invoking onComplete
        // there.
        lastLocationProvider.getLastLocation(object : LastLocationProvider.GetLastLocationEncryptListener {
            override fun onComplete(locationEncrypt: String) {
                obLastLocation.value = locationEncrypt
            }
        })
    }

    /**
     * Each token that the observable emits triggers one Thai ID lookup, and flatMapSingle lets
     * lookups overlap; every result writes to obIsMapping.
     */
    private fun loadThaiId(accessToken: Observable<String>) {
        accessToken
                .observeOn(Schedulers.io())
                .flatMapSingle({ getThaiIdUseCase.execute(it) })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // A successful lookup always counts as mapped.
                            obIsMapping.value = true
                        },
                        {
                            // The error maps to false only when its code equals USER_NON_MAPPING.
                            // For example, a failure that carries any other code still yields
                            // true.
                            val errorModel = ErrorResponseMapper.fromThrowableApi(it, "code", "error")
                            obIsMapping.value = errorModel.errorCode != ErrorCodeType.USER_NON_MAPPING
                        }
                ).addTo(disposables)
    }

    /**
     * Fire-and-forget: the use case runs on io, and both its result and any error are discarded.
     */
    private fun refreshProfile(obGetProfile: Observable<GetProfileMoreResponse>) {
        refreshProfileUseCase.execute(obGetProfile)
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {

                        }, {

                }
                )
                .addTo(disposables)
    }

    /**
     * Results and errors are ignored here as well.
     */
    private fun clearDataUserChange() {
        clearDataUserChangeUseCase.execute()
                .subscribeOn(Schedulers.io())
                .subscribe(
                        {

                        }, {

                }
                )
                .addTo(disposables)
    }

    /**
     * Each call starts a fresh load and returns the event that matches the type, which the load
     * fills asynchronously afterwards.
     */
    fun getLanguage(baseSSOV4Type: BaseSSOV4Type): SingleLiveEvent<LanguageType> {
        loadLanguage(baseSSOV4Type)
        return when (baseSSOV4Type) {
            BaseSSOV4Type.LOGIN -> obLanguageLogin
            BaseSSOV4Type.REGISTER -> obLanguageRegister
            BaseSSOV4Type.RECOVERY -> obLanguageRecovery
        }
    }

    /**
     * Every call returns the same shared obIsMapping, so two calls start two lookups that both
     * write to one event.
     */
    fun isMapping(accessToken: Observable<String>): SingleLiveEvent<Boolean> {
        loadThaiId(accessToken)
        return obIsMapping
    }

    fun getLastLocation(): LiveData<String> {
        loadLastLocation()
        return obLastLocation
    }

    fun getAppFlyerId(): LiveData<String> {
        loadAppFlyerId()
        return obAppFlyerId
    }

    /**
     * When the flag is true, the profile is refreshed from obGetProfile. When it is false, user
     * data is cleared instead, and obGetProfile is never passed on.
     */
    fun refreshProfileUser(isRefreshProfile: Boolean, obGetProfile: Observable<GetProfileMoreResponse>) {
        if (isRefreshProfile) {
            refreshProfile(obGetProfile)
        } else {
            clearDataUserChange()
        }
    }

    /**
     * Both subscription and delivery stay on io because neither outcome touches the UI.
     */
    fun deleteAllFavoriteContent() {
        deleteAllFavoriteUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        {

                        },
                        {

                        }
                )
                .addTo(disposables)
    }

    fun refreshFavoriteContent(accessToken: Observable<String>) {

        // Each emitted token starts a favorite refresh. flatMapCompletable completes only after
        // the token source and all refreshes have completed, and the first error ends the chain
        // silently.
        accessToken
                .observeOn(Schedulers.io())
                .flatMapCompletable { refreshFavoriteUseCase.execute(it) }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(
                        {

                        },
                        {

                        }
                )
                .addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // clear disposes all subscriptions, so callbacks still pending do not fire after the
        // ViewModel is gone.
        disposables.clear()
    }

    /**
     * Passes the SSO id straight to the tracker as the analytics user id.
     */
    fun sendAnalyticsUserId(ssoId: String) {
        firebaseAnalyticsTracker.setUserId(ssoId)
    }

    /**
     * The event name and bundle are forwarded unchanged.
     */
    fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEventTrack, bundle)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }
}
