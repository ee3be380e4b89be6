/*
 * Backs an article detail screen: it loads one article by id, looks up an SSO id, an AppFlyer id
 * and an encoded last location, adds or removes a favorite, and forwards analytics calls. Each
 * public getter starts its load and returns its holder at once, and the result arrives later on
 * the main thread. The use cases and providers are plain lateinit fields, so the caller must
 * assign them before using the matching method. Every Rx subscription goes into one
 * CompositeDisposable that onCleared empties. Failures are turned into ErrorResponseModel values
 * on separate channels for the article load, adding a favorite and removing one.
 */
package com.vellelia.android.trueyou.ui.articledetail

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ArticleDetailModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetArticleDetailUseCase
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import com.vellelia.android.trueyou.utils.LastLocationProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers

class ArticleDetailViewModel : ViewModel() {
    /**
     * Reading any of these before it is assigned throws UninitializedPropertyAccessException, so
     * the caller must set each one before calling the method that uses it.
     */
    lateinit var getArticleDetailUseCase: GetArticleDetailUseCase
    lateinit var getAppFlyerIdUseCase: GetAppFlyerIdUseCase
    lateinit var lastLocationProvider: LastLocationProvider
    lateinit var getSsoIdUseCase: GetSsoIdUseCase
    lateinit var addFavoriteUseCase: AddFavoriteUseCase
    lateinit var deleteFavoriteUseCase: DeleteFavoriteUseCase
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    private val disposables = CompositeDisposable()

    /**
     * Only loadArticleDetail writes this flag. It is set true when a load starts and false in both
     * the success and the error branch.
     */
    private val isLoading: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Carries only article load failures. Favorite outcomes go to their own holders, so an
     * observer can tell which action a result belongs to.
     */
    private val obErrorCode: SingleLiveEvent<ErrorResponseModel> = SingleLiveEvent()
    /**
     * Gets an ErrorResponseModel with SUCCESS when an add completes and a mapped error when it
     * fails, so success is also reported on this channel.
     */
    private val obErrorFavoriteCode: SingleLiveEvent<ErrorResponseModel> = SingleLiveEvent()
    private val obErrorUnFavoriteCode: SingleLiveEvent<ErrorResponseModel> = SingleLiveEvent()

    private var obArticleDetailModel: SingleLiveEvent<ArticleDetailModel> = SingleLiveEvent()

    /**
     * On failure the SSO and AppFlyer holders receive an empty string rather than an error. The
     * location holder is written only by the provider's callback.
     */
    private val obSsoId: SingleLiveEvent<String> = SingleLiveEvent()
    private val obLastLocation: SingleLiveEvent<String> = SingleLiveEvent()
    private val obAppFlyerId: SingleLiveEvent<String> = SingleLiveEvent()

    fun isLoading(): SingleLiveEvent<Boolean> = isLoading

    fun getError(): SingleLiveEvent<ErrorResponseModel> = obErrorCode

    fun getErrorFavorite(): SingleLiveEvent<ErrorResponseModel> = obErrorFavoriteCode

    fun getErrorUnFavorite(): SingleLiveEvent<ErrorResponseModel> = obErrorUnFavoriteCode

    /**
     * Each call starts a new request but returns the same holder. Two calls with different ids
     * therefore deliver both results into one holder, in whatever order they arrive.
     */
    fun getArticleDetail(articleDetailId: String): SingleLiveEvent<ArticleDetailModel> {
        loadArticleDetail(articleDetailId)
        return obArticleDetailModel
    }

    fun getSsoId(): LiveData<String> {
        loadSsoId()
        return obSsoId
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
     * The token is the last value the source emits before it completes, for example "b" if it
     * emits "a" and then "b". That token is handed to the add use case. An error from the token
     * source or from the use case is mapped with the "code" and "message" field names.
     */
    fun addFavorite(accessToken: Observable<String>, favoriteModel: FavoriteModel) {
        // Falls back to an empty token when the source emits nothing
        accessToken
                .last("")
                .observeOn(Schedulers.io())
                .flatMapCompletable { token ->
                    addFavoriteUseCase.execute(token, favoriteModel)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    obErrorFavoriteCode.value = ErrorResponseModel(ErrorCodeType.SUCCESS)
                }, { throwable ->
                    obErrorFavoriteCode.value = ErrorResponseMapper.fromThrowableApi(throwable, "code", "message")
                }).addTo(disposables)
    }

    /**
     * Works like addFavorite but calls the delete use case and reports to obErrorUnFavoriteCode.
     */
    fun deleteFavorite(accessToken: Observable<String>, favoriteModel: FavoriteModel) {
        // Falls back to an empty token when the source emits nothing
        accessToken
                .last("")
                .observeOn(Schedulers.io())
                .flatMapCompletable { token ->
                    deleteFavoriteUseCase.execute(token, favoriteModel)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    obErrorUnFavoriteCode.value = ErrorResponseModel(ErrorCodeType.SUCCESS)
                }, { throwable ->
                    obErrorUnFavoriteCode.value = ErrorResponseMapper.fromThrowableApi(throwable, "code", "message")
                }).addTo(disposables)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    private fun loadArticleDetail(articleDetailId: String) {
        // The flag is raised on the calling thread before the request is subscribed.
        isLoading.value = true
        getArticleDetailUseCase.execute(articleDetailId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ it ->
                    obArticleDetailModel.value = it
                    // It is cleared in both branches, so a loading indicator bound to it stops
                    // whether the request succeeds or fails.
                    isLoading.value = false
                }, { throwable ->
                    obErrorCode.value = ErrorResponseMapper.fromThrowableApi(throwable, "code", "message")
                    isLoading.value = false
                }).addTo(disposables)
    }

    private fun loadSsoId() {
        getSsoIdUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    obSsoId.value = it
                }, {
                    // A failed lookup posts "", so observers see the same value for an empty id
                    // and for an error.
                    obSsoId.value = ""
                }).addTo(disposables)
    }

    private fun loadLastLocation() {
        lastLocationProvider.getLastLocation(object : LastLocationProvider.GetLastLocationEncryptListener {
            override fun onComplete(locationEncrypt: String) {
                // The encoded string from the provider is posted unchanged. The listener shown has
                // only onComplete, so this code posts nothing on failure.
                obLastLocation.value = locationEncrypt
            }
        })
    }

    private fun loadAppFlyerId() {
        getAppFlyerIdUseCase.execute()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    obAppFlyerId.value = it
                }, {
                    obAppFlyerId.value = ""
                }).addTo(disposables)
    }

    override fun onCleared() {
        super.onCleared()
        // clear() disposes every held subscription, so no late result writes into these holders
        // after the view model is cleared.
        disposables.clear()
    }
}
