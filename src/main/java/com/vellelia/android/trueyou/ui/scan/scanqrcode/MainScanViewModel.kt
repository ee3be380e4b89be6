/*
 * Forwards analytics events and screen names to a FirebaseAnalyticsTracker. Callers must assign
 * the tracker before either send method runs, because the lateinit field throws if it is read
 * unset. Its CompositeDisposable is cleared when the ViewModel is cleared.
 */
package com.vellelia.android.trueyou.ui.scan.scanqrcode

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker

import io.reactivex.disposables.CompositeDisposable

class MainScanViewModel : ViewModel() {
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker
    private val disposables: CompositeDisposable = CompositeDisposable()

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEventTrack, bundle)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }
}
