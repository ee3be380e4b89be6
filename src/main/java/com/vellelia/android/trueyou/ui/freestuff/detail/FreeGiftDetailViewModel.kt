/*
 * Runs the join and profile requests for the free gift detail screen with RxJava and exposes their
 * results as LiveData. Each get method starts a subscription on the io scheduler, delivers on the
 * main thread, and returns the holder the result is later written to. All subscriptions go into
 * one CompositeDisposable, which is disposed when the ViewModel is cleared. The two lateinit
 * collaborators must be assigned before any request or analytics call.
 */
package com.vellelia.android.trueyou.ui.freestuff.detail

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.UserProfileModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftPlayModel
import com.vellelia.android.trueyou.domain.usecase.JoinFreeGiftUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import com.vellelia.android.trueyou.mapper.SlidingMenuMapper

import io.reactivex.rxkotlin.addTo

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class FreeGiftDetailViewModel : ViewModel() {

    /**
     * Reading either lateinit field before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker
    lateinit var joinFreeGift: JoinFreeGiftUseCase

    val isLoading = MutableLiveData<Boolean>()
    private val freeGiftPlayModel = SingleLiveEvent<FreeGiftPlayModel>()
    private var obUserProfile = SingleLiveEvent<UserProfileModel>()
    private val disposables = CompositeDisposable()
    val errorCode = MutableLiveData<ErrorResponseModel>()

    private fun loadJoinFreeGiftPlay(accessToken: Observable<String>) {
        // postValue is used here because this line can run off the main thread, before the chain
        // switches to the main scheduler.
        isLoading.postValue(true)
        // flatMapSingle runs the use case once for each token the observable emits, so several
        // tokens mean several joins.
        accessToken.flatMapSingle {
            joinFreeGift.execute(it)
        }.run {
            subscribeOn(Schedulers.io())
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                    isLoading.value = false
                    freeGiftPlayModel.value = it
                }, {
                    isLoading.value = false
                    // If the mapper itself throws, observers still get an error model, carrying
                    // that exception's message.
                    try {
                        errorCode.value = ErrorResponseMapper.fromThrowableApi(it, "code", "message")
                    } catch (err: Exception) {
                        errorCode.value = ErrorResponseModel(errorMessage = err.localizedMessage)
                    }
                }).addTo(disposables)
    }

    /**
     * Returns the same holder on every call, so repeated calls add subscriptions that all write
     * into it.
     */
    fun getJoinFreegift(accessToken: Observable<String>): SingleLiveEvent<FreeGiftPlayModel> {
        loadJoinFreeGiftPlay(accessToken)
        return freeGiftPlayModel
    }

    fun getUserProfile(profile: Observable<GetProfileMoreResponse>): LiveData<UserProfileModel> {
        loadUserProfile(profile)
        return obUserProfile
    }

    private fun loadUserProfile(profile: Observable<GetProfileMoreResponse>) {
        profile.map {
            SlidingMenuMapper.mapMenuWithProfileToUsed(it)
        }.run {
            subscribeOn(Schedulers.io())
        }.observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                obUserProfile.value = it
            }, {
                // A failed profile load reaches observers as a null value instead of an error.
                obUserProfile.value = null
            }).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing cancels pending requests, so they no longer write to the holders after the
        // screen is gone.
        disposables.dispose()
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEventTrack,bundle)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        // Screen tracking needs the activity, while event tracking does not.
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }
}
