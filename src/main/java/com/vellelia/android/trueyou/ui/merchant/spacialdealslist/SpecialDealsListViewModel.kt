/*
 * Holds the analytics tracker for the special deals screen and forwards event and screen-name
 * calls to it. The tracker is field-injected by the fragment when it first gets this ViewModel, so
 * every call here relies on that injection having happened.
 */
package com.vellelia.android.trueyou.ui.merchant.spacialdealslist

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class SpecialDealsListViewModel : ViewModel() {

    /**
     * Left unset by the constructor; calling either send method before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    private val disposables = CompositeDisposable()

    /**
     * Clears the disposables when the ViewModel's owner is finally destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun sendAnalyticsTrackEvent(
        firebaseAnalyticsEventTrack: String,
        bundle: Bundle
    ) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEventTrack, bundle)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }
}
