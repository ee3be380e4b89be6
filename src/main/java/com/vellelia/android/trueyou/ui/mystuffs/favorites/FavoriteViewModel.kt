/*
 * Holds the state of the favorites screen and runs each favorite operation as an RxJava chain.
 * Each chain takes the last access token emitted, calls a use case on a computation thread and
 * publishes the result to LiveData on the main thread. Loading refreshes the favorites, then reads
 * the full list into the favorites event, toggling isLoading and publishing an error model if it
 * fails. Adding and deleting each report the affected model paired with a success or error
 * response, so observers can tell which item a result belongs to. Every subscription joins one
 * CompositeDisposable, which is cleared with the ViewModel.
 */
package com.vellelia.android.trueyou.ui.mystuffs.favorites

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.GetAppFlyerIdUseCase
import com.vellelia.android.trueyou.domain.usecase.RefreshFavoriteUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import com.vellelia.android.trueyou.utils.LastLocationProvider

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.net.SocketTimeoutException

import javax.inject.Inject

import retrofit2.HttpException

class FavoriteViewModel : ViewModel(){
    /**
     * These dependencies are lateinit fields set by injection, so calling any method that uses one
     * before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var addFavoriteUseCase: AddFavoriteUseCase

    @Inject
    lateinit var refreshFavoriteUseCase: RefreshFavoriteUseCase
    @Inject
    lateinit var getAllFavoriteUseCase: GetAllFavoriteUseCase
    @Inject
    lateinit var deleteFavoriteUseCase: DeleteFavoriteUseCase
    @Inject
    lateinit var getAppFlyerIdUseCase: GetAppFlyerIdUseCase

    @Inject
    lateinit var lastLocationProvider: LastLocationProvider

    @Inject
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    /**
     * Collects every chain started by the load, add and delete methods so onCleared can dispose
     * them together.
     */
    private val disposables = CompositeDisposable()
    /**
     * Only loadFavorite sets this flag: true when it starts, false on either success or error.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Kept private and reached only through getFavoriteList, which starts a load before returning
     * it.
     */
    private val favorites: SingleLiveEvent<List<FavoriteModel>> = SingleLiveEvent()
    /**
     * Set to null after a successful load, so an observer sees the earlier error cleared.
     */
    val errorCode: SingleLiveEvent<ErrorResponseModel> = SingleLiveEvent()
    /**
     * Carries both outcomes of addFavorite. A success is an ErrorResponseModel built with
     * ErrorCodeType.SUCCESS.
     */
    val errorFavoriteCode: SingleLiveEvent<Pair<FavoriteModel, ErrorResponseModel>> = SingleLiveEvent()
    val errorUnFavoriteCode: SingleLiveEvent<Pair<FavoriteModel, ErrorResponseModel>> = SingleLiveEvent()

    /**
     * last("") waits for the token observable to complete. If it completes empty, "" reaches the
     * use cases; if it never completes, nothing runs and isLoading stays true.
     */
    private fun loadFavorite(accessToken: Observable<String>) {
        isLoading.value = true
        val d =
                accessToken.last("")
                        .observeOn(Schedulers.computation())
                        .flatMapCompletable {
                            // Because of andThen, the list is read only after this refresh
                            // completes, and an error from the refresh skips the read and goes
                            // straight to the error branch.
                            refreshFavoriteUseCase.execute(it)
                        }.andThen(
                                getAllFavoriteUseCase.execute())
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ item: List<FavoriteModel>? ->
                            if (item != null) {
                                this@FavoriteViewModel.favorites.value = item
                            } else {
                                this@FavoriteViewModel.favorites.value = null
                            }
                            isLoading.value = false
                            this@FavoriteViewModel.errorCode.value = null
                        }) { t: Throwable ->
                            var code = ""
                            var msg = ""
                            when (t) {
                                is HttpException -> {
                                    // For an HTTP 404 response, for example, the code becomes
                                    // "404".
                                    code = t.code().toString()
                                    msg = t.message()
                                }
                                is SocketTimeoutException -> {
                                    // Errors that are not HTTP errors have no status code, so the
                                    // exception instance's hashCode is used as the code string,
                                    // and it differs between instances.
                                    code = t.hashCode().toString()
                                    msg = t.message ?: ""
                                }
                                is IOException -> {
                                    code = t.hashCode().toString()
                                    msg = t.message ?: ""
                                }
                                else -> { //Unknown error.
                                    code = t.hashCode().toString()
                                    msg = t.message ?: ""
                                }
                            }

                            // tranValueOf turns the code string into an ErrorCodeType, and the
                            // message is kept alongside it.
                            this@FavoriteViewModel.errorCode.value = ErrorResponseModel(ErrorCodeType.tranValueOf(code), msg)
                            // Clears the list on failure so observers get null instead of the
                            // previous list.
                            favorites.value = null
                            isLoading.value = false

                        }
        disposables.add(d)

    }

    /**
     * Unlike loading, this leaves isLoading unchanged and reports only through errorFavoriteCode.
     */
    fun addFavorite(accessToken: Observable<String>, favoriteModel: FavoriteModel){
         val d =accessToken.last("")
                        .observeOn(Schedulers.computation())
                        .flatMapCompletable {
                            addFavoriteUseCase.execute(it, favoriteModel)
                        }
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // On failure the throwable is mapped by
                            // ErrorResponseMapper.fromThrowableApi with the "code" and "message"
                            // keys, still paired with the same favoriteModel.
                            this@FavoriteViewModel.errorFavoriteCode.value = Pair(favoriteModel, ErrorResponseModel(ErrorCodeType.SUCCESS))
                        }, {t: Throwable ->
                            this@FavoriteViewModel.errorFavoriteCode.value = Pair(favoriteModel, ErrorResponseMapper.fromThrowableApi(t, "code", "message"))
                        })
        disposables.add(d)
    }

    /**
     * Mirrors addFavorite but reports through errorUnFavoriteCode.
     */
    fun deleteFavorite(accessToken: Observable<String>, favoriteModel: FavoriteModel){
        val d =accessToken.last("")
                .observeOn(Schedulers.computation())
                .flatMapCompletable {
                    deleteFavoriteUseCase.execute(it, favoriteModel)
                }
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    this@FavoriteViewModel.errorUnFavoriteCode.value = Pair(favoriteModel, ErrorResponseModel(ErrorCodeType.SUCCESS))
                }, {t: Throwable ->
                    this@FavoriteViewModel.errorUnFavoriteCode.value = Pair(favoriteModel, ErrorResponseMapper.fromThrowableApi(t, "code", "message"))
                })
        disposables.add(d)
    }

    /**
     * Each call starts a new load and returns the same event object, so repeated calls add more
     * subscriptions to disposables.
     */
    fun getFavoriteList(accessToken: Observable<String>) :SingleLiveEvent<List<FavoriteModel>>{
        loadFavorite(accessToken)
        return favorites
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes any chain still running, so no callback writes to LiveData after the ViewModel
        // is cleared.
        disposables.clear()
    }

    /**
     * Passes the event name and bundle to the tracker unchanged.
     */
    fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEventTrack, bundle)
    }

    /**
     * Passes the activity and screen name to the tracker unchanged.
     */
    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }
}
