/*
 * Loads one FAQ article for the detail screen and hands the result, any error and a loading flag
 * to the UI through observable holders. Calling getArticleDetail starts the load and returns the
 * article holder at once. The use case runs on an IO thread, and its result or mapped error is
 * posted on the main thread. Both lateinit collaborators must be assigned before any load or
 * analytics call, or Kotlin throws UninitializedPropertyAccessException. Pending requests are held
 * in a CompositeDisposable that is cleared when the ViewModel is cleared.
 */
package com.vellelia.android.trueyou.ui.faqarticledetail

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ArticleDetailModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.usecase.GetArticleDetailUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class FAQDetailViewModel : ViewModel() {

    lateinit var getArticleDetailUseCase: GetArticleDetailUseCase
    val isLoading = MutableLiveData<Boolean>()
    private val disposables = CompositeDisposable()
    private val obErrorCode = SingleLiveEvent<ErrorResponseModel>()
    private var obArticleDetailModel = SingleLiveEvent<ArticleDetailModel>()
    private val obSsoId = SingleLiveEvent<String>()

    private val obLastLocation = SingleLiveEvent<String>()

    private val obAppFlyerId = SingleLiveEvent<String>()

    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    /**
     * Sets isLoading to true before subscribing. Each of the two callbacks sets it back to false,
     * so the flag ends false whether the load succeeds or fails.
     */
    private fun loadArticleDetail(articleDetailId: String) {
        isLoading.value = true
        val subscribe = getArticleDetailUseCase.execute(articleDetailId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ articleDetailModel ->
                obArticleDetailModel.value = articleDetailModel
                isLoading.value = false
            }, { error ->
                obArticleDetailModel.value = null
                obErrorCode.value = ErrorResponseMapper.fromThrowableApi(error, "code", "message")
                isLoading.value = false
            })
        // Tracking the subscription lets onCleared cancel a request still in flight, so no
        // callback writes to the holders after the ViewModel is gone.
        subscribe.addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }

    fun getError(): SingleLiveEvent<ErrorResponseModel> = obErrorCode

    /**
     * Every call starts a new request and returns the same holder, so calling it twice sends two
     * requests whose results land in one holder.
     */
    fun getArticleDetail(articleDetailId: String): SingleLiveEvent<ArticleDetailModel> {
        loadArticleDetail(articleDetailId)
        return obArticleDetailModel
    }
}
