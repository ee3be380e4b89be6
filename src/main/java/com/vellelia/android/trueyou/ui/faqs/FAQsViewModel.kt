/*
 * Fetches the FAQ shelf through a use case on an RxJava io thread and publishes the result, a
 * loading flag and a mapped error as single-fire events set on the main thread. Callers must
 * assign getFAQsUseCase and firebaseAnalyticsTracker before calling getFAQsMenus or the analytics
 * methods, since both are lateinit. Each getFAQsMenus call starts a new request but returns the
 * same event holder, so an observer also gets later results. Every subscription sits in one
 * CompositeDisposable that is cleared with the ViewModel.
 */
package com.vellelia.android.trueyou.ui.faqs

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.FAQShelfModel
import com.vellelia.android.trueyou.domain.usecase.GetFAQsUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class FAQsViewModel : ViewModel() {

    lateinit var getFAQsUseCase: GetFAQsUseCase

    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    private val disposables = CompositeDisposable()
    private var obFAQMenusModel: SingleLiveEvent<FAQShelfModel> = SingleLiveEvent()

    val isLoading = SingleLiveEvent<Boolean>()
    //ErrorLiveData
    private val obErrorCode = SingleLiveEvent<ErrorResponseModel>()


    private fun loadFAQsMenus() {
        isLoading.value = true
        // Adding the subscription to disposables lets onCleared dispose an in-flight request, so
        // its callbacks never write to a cleared ViewModel.
        disposables.add(getFAQsUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ model ->
                    obFAQMenusModel.value = model
                    isLoading.value = false
                }, { throwable ->
                    obErrorCode.value = ErrorResponseMapper.fromThrowableApi(throwable)
                    // On failure the menu event is also set, to null, so observers of getFAQsMenus
                    // get a signal too and must handle the null.
                    obFAQMenusModel.value = null
                    isLoading.value = false
                })
        )
    }

    val error: SingleLiveEvent<ErrorResponseModel>
        get() = obErrorCode

    /**
     * Each call starts a load as a side effect; calling it twice issues two requests that both
     * write to the same holder.
     */
    fun getFAQsMenus(): SingleLiveEvent<FAQShelfModel> {
        loadFAQsMenus()
        return obFAQMenusModel
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(
                activity = activity,
                screenName = screenName
        )
    }
}
