/*
 * Resolves the account identifier for the My Stuffs screen and exposes it as LiveData, with thin
 * pass-throughs to the analytics tracker. getAccount starts loadSsoId and returns the same
 * accountData object on every call, so all callers watch one stream. The id from the use case
 * wins, and the profile observable is only consulted when that id is empty. Both lateinit fields
 * must be assigned before getAccount or the analytics methods run, and subscriptions live in
 * disposables until onCleared.
 */
package com.vellelia.android.trueyou.ui.mystuffs

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class MyStuffsViewModel : ViewModel() {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before getAccount is called.
     */
    lateinit var getSsoIdUseCase: GetSsoIdUseCase

    /**
     * Firebase Analytics
     */
    @Suppress("unused")
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    /**
     * Collects every subscription made by loadSsoId so that onCleared can cancel work still in
     * flight.
     */
    private val disposables = CompositeDisposable()
    /**
     * Shared by all getAccount calls. A string is the resolved id and null signals that the lookup
     * failed.
     */
    private val accountData = SingleLiveEvent<String?>()

    /**
     * The use case runs on an io thread and results arrive on the main thread. An empty id
     * switches to the first emission of getProfile, mapped to its uid as text; firstOrError turns
     * a profile stream that completes without emitting into an error.
     */
    private fun loadSsoId(getProfile: Observable<GetProfileMoreResponse>) {
        getSsoIdUseCase.execute()
                .flatMap {
                    // Fall back to the profile's uid when no SSO id is stored
                    if (it.isNotEmpty()) Single.just(it)
                    else getProfile.firstOrError()
                            .map { response -> response.uid.toString() }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    accountData.value = it ?: ""
                }, {
                    // An error from either the use case or the profile fallback ends here. Setting
                    // null lets observers tell a failure apart from a real id.
                    ErrorResponseMapper.fromThrowableApi(it)
                    accountData.value = null
                })
                .addTo(disposables)
    }

    /**
     * Each call starts a new lookup, so two calls issue two lookups that both post to the same
     * LiveData.
     */
    fun getAccount(getProfile: Observable<GetProfileMoreResponse>): LiveData<String?> {
        loadSsoId(getProfile)
        return accountData
    }

    /**
     * Firebase Analytics
     */
    @Suppress("unused")
    fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEventTrack, bundle)
    }

    @Suppress("unused")
    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }

    /**
     * Disposing before super cancels pending lookups so that they stop posting after the ViewModel
     * is gone.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }
}
