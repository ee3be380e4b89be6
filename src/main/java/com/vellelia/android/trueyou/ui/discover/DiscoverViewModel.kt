/*
 * Backs a discover screen: it loads a list of discover items, a popular-keyword shelf and the
 * device's last location, and adds or removes favorites. Each public getter starts an asynchronous
 * load and at once returns a shared SingleLiveEvent, which receives the result later on the main
 * thread. Failures from the list, keyword and add-favorite calls all go to one shared error event.
 * The lateinit use cases, provider and tracker must be assigned before any method that uses them
 * is called. Every Rx subscription is kept in one CompositeDisposable, which is disposed in
 * onCleared.
 */
package com.vellelia.android.trueyou.ui.discover

import android.app.Activity
import android.location.Location
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.DiscoverItem
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.PersonalShelfModel
import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.DiscoverUseCase
import com.vellelia.android.trueyou.domain.usecase.GetDeviceIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetSsoIdUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import com.vellelia.android.trueyou.utils.LastLocationProvider
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class DiscoverViewModel : ViewModel() {

    /**
     * Holds every subscription made here, so that disposing it in onCleared stops all requests
     * still in flight from delivering results.
     */
    private val disposables = CompositeDisposable()

    lateinit var discoverUserCase: DiscoverUseCase

    lateinit var getDeviceIdUseCase: GetDeviceIdUseCase

    lateinit var getSsoIdUseCase: GetSsoIdUseCase

    lateinit var lastLocationProvider: LastLocationProvider

    /**
     * Only the shelf-list load changes this flag: it is set to true when the load starts and back
     * to false on success or error.
     */
    val isLoading = SingleLiveEvent<Boolean>()

    lateinit var deleteFavoriteUseCase: DeleteFavoriteUseCase

    lateinit var addFavoriteUseCase: AddFavoriteUseCase

    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    private val obDiscoverList: SingleLiveEvent<List<DiscoverItem>> = SingleLiveEvent()

    private val obPopularKeywordDiscoverList: SingleLiveEvent<PersonalShelfModel> = SingleLiveEvent()

    /**
     * Shared by the shelf-list, popular-keyword and add-favorite paths, so one observer of error
     * sees failures from any of them.
     */
    private val obErrorCode: SingleLiveEvent<ErrorResponseModel> = SingleLiveEvent()

    private val obLastLocation: SingleLiveEvent<Location> = SingleLiveEvent()

    val error: SingleLiveEvent<ErrorResponseModel>
        get() = obErrorCode

    private fun loadLastLocationNonEncrypt() {
        lastLocationProvider.getLastLocation(object : LastLocationProvider.GetLastLocationListener {
            override fun onComplete(location: Location) {
                obLastLocation.value = location
            }
        })
    }

    private fun loadPopularKeywordShelfListDiscover(keyword: String) {
        disposables.add(
            discoverUserCase.getShelfPopularByKeyword(keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    obPopularKeywordDiscoverList.value = it
                },
                    {
                        // Passes messageKey "error", while addFavorite maps its errors with the
                        // keys "code" and "message".
                        obErrorCode.value = ErrorResponseMapper.fromThrowableApi(it, messageKey = "error")
                    }
                )
            )

    }

    private fun loadShelfListDiscover(
        isLogIn: Boolean,
        getProfile: Observable<GetProfileMoreResponse>,
        location: Location
    ) {

        isLoading.value = true

        // Falls back to the profile uid when no SSO id is stored
        val getSsoId = if (isLogIn) {
            getSsoIdUseCase.execute()
                .observeOn(Schedulers.io())
                .flatMap { ssoId ->
                    if (ssoId.isNotEmpty()) {
                        Single.just(ssoId)
                    } else {
                        // last("") takes the final uid that getProfile emits once it completes; if
                        // getProfile completes without emitting, the SSO id becomes "", the same
                        // value a logged-out call sends.
                        getProfile.map { it.uid.toString() }
                            .last("")
                    }
                }
        } else {
            Single.just("")
        }

        // zip waits until both the device id and the SSO id have arrived, then pairs them; if
        // either source fails, the error handler below runs and no shelf request is made.
        disposables.add(
            Single.zip<String, String, Pair<String, String>>(
                getDeviceIdUseCase.execute(),
                getSsoId,
                BiFunction<String, String, Pair<String, String>> { deviceId, ssoId ->
                    Pair(deviceId, ssoId)
                }
            )
                .observeOn(Schedulers.io())
                .flatMap {
                    // Called with the pair as (deviceId, ssoId) together with the caller's
                    // location.
                    discoverUserCase.getShelfListDiscover(
                        it.first,
                        it.second,
                        location
                    )
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ discoverShelfModel ->
                    obDiscoverList.value = discoverShelfModel.reversed()
                    // The list has been published in reverse order, so a use-case result of [A, B,
                    // C] reaches observers as [C, B, A]; loading clears only after that.
                    isLoading.value = false
                },
                    {
                        obErrorCode.value = ErrorResponseMapper.fromThrowableApi(it, messageKey = "error")
                        // The error is published first and then null, so list observers still get
                        // an event and must cope with a null list.
                        obDiscoverList.value = null
                        isLoading.value = false
                    }
                )
        )

    }

    /**
     * Each call starts a new request and returns the same event instance, so repeated calls all
     * deliver to one observer in the order the responses arrive.
     */
    fun getPopularKeywordShelfListDiscover(keyword: String): SingleLiveEvent<PersonalShelfModel> {
        loadPopularKeywordShelfListDiscover(keyword)
        return obPopularKeywordDiscoverList
    }

    /**
     * Works like the keyword getter: the result, or null on failure, arrives later through the
     * returned event.
     */
    fun getShelfListDiscover(
        isLogIn: Boolean,
        getProfile: Observable<GetProfileMoreResponse>,
        location: Location
    ): SingleLiveEvent<List<DiscoverItem>> {
        loadShelfListDiscover(isLogIn, getProfile, location)
        return obDiscoverList
    }

    /**
     * The location arrives only when the provider calls onComplete; until then the returned
     * LiveData holds no new value.
     */
    fun getLastLocation(): LiveData<Location> {
        loadLastLocationNonEncrypt()
        return obLastLocation
    }

    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    /**
     * last("") waits for the token stream to complete and uses its final value, or "" if it
     * emitted none; both subscribe callbacks are empty, so neither success nor failure is reported
     * to observers.
     */
    fun deleteFavorite(accessToken: Observable<String>, favoriteModel: FavoriteModel) {
       disposables.add(
           accessToken.last("")
               .observeOn(Schedulers.io())
               .flatMapCompletable {
                   deleteFavoriteUseCase.execute(it, favoriteModel)
               }
               .subscribeOn(Schedulers.io())
               .observeOn(Schedulers.io())
               .subscribe({

               },
                   {

                   })
       )
    }

    /**
     * Uses the same token handling as deleteFavorite but observes on the main thread, because the
     * error handler sets a LiveData value.
     */
    fun addFavorite(accessToken: Observable<String>, favoriteModel: FavoriteModel) {
        disposables.add(
            accessToken.last("")
                .observeOn(Schedulers.io())
                .flatMapCompletable {
                    addFavoriteUseCase.execute(it, favoriteModel)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                },
                    {
                        obErrorCode.value =
                            ErrorResponseMapper.fromThrowableApi(it, "code", "message")
                    })
        )
    }

    /**
     * Passes the call straight to the tracker; it has no effect on the loading or error state.
     */
    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

}
