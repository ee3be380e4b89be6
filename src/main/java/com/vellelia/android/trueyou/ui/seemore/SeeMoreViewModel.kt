/*
 * Fetches the items of one shelf through DiscoverUseCase and publishes the result as one-shot
 * events, along with a loading flag and a mapped error. getSeeMoreList starts the request and
 * returns the shelf event. That event gets the model on success or null on failure, and failures
 * also post an ErrorResponseModel. Both lateinit dependencies must be assigned before use. Pending
 * requests are disposed when the ViewModel is cleared, and the analytics methods only forward to
 * the tracker.
 */
package com.vellelia.android.trueyou.ui.seemore

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.SeeMoreDSCModel
import com.vellelia.android.trueyou.domain.usecase.DiscoverUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException

class SeeMoreViewModel : ViewModel() {

    /**
     * Read in getSeeMoreList; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var discoverUserCase: DiscoverUseCase

    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    private val disposables = CompositeDisposable()

    private val loadingState = MutableLiveData<Boolean>()
    fun isLoading() = loadingState

    private val obSeeMoreDSCShelf = SingleLiveEvent<SeeMoreDSCModel>()

    private val obErrorCode = SingleLiveEvent<ErrorResponseModel?>()

    fun getError() = obErrorCode

    private val obAppFlyerId = SingleLiveEvent<String>()

    private fun loadShelf(shelfId: String, discoverUserCase: DiscoverUseCase) {
        // Set synchronously, so loadShelf must run on the main thread, as LiveData.setValue
        // requires.
        loadingState.value = true
        // The request runs on the io scheduler while both callbacks are moved to the main thread,
        // where the value setters below are allowed.
        disposables.add(discoverUserCase.getShelfList(shelfId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (it != null) {
                        obSeeMoreDSCShelf.value = it
                    } else {
                        obSeeMoreDSCShelf.value = null
                    }
                    loadingState.value = false
                }, {
                    when (it) {
                        is HttpException -> {
                            val responseBody = it.response()?.errorBody()
                            if (responseBody != null) {
                                obSeeMoreDSCShelf.value = null

                            } else obSeeMoreDSCShelf.value = null
                        }
                        is SocketTimeoutException -> obSeeMoreDSCShelf.value = null
                        is IOException -> obSeeMoreDSCShelf.value = null
                        else -> obSeeMoreDSCShelf.value = null
                    }
                    // On any failure, observers first get a null shelf and the loading flag
                    // cleared, and only then the mapped error.
                    obSeeMoreDSCShelf.value = null
                    loadingState.value = false
                    obErrorCode.value = ErrorResponseMapper.fromThrowableApi(it)
                }))
    }

    fun getSeeMoreList(shelfId: String): SingleLiveEvent<SeeMoreDSCModel> {
        // Each call starts a new request but returns the same event object, so an observer
        // attached once also receives later loads.
        loadShelf(shelfId, discoverUserCase)
        return obSeeMoreDSCShelf
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes unfinished requests so their callbacks never write to this ViewModel after it
        // is cleared.
        disposables.clear()
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }
}
