/*
 * Backs the pre-redeem dialog. Each public getter starts a reactive load and returns the
 * single-use event that the load will fill. Work runs on the IO scheduler and results are
 * delivered on the Android main thread. The point load, the FAQ load and the coupon load all
 * toggle the same loading flag. Failures are sent to separate error events rather than to the data
 * events. Every subscription is collected in one composite disposable, which is cleared when the
 * ViewModel is cleared.
 */
package com.vellelia.android.trueyou.ui.seveneleven.preredeem

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.common.NPSType
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.ErrorSevenElevenModel
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.RedeemSevenElevenCouponModel
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo
import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.Apply7CouponUseCase
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.GetCurrentLanguageUseCase
import com.vellelia.android.trueyou.domain.usecase.GetFavoriteByContentIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetNonTrueFAQUseCase
import com.vellelia.android.trueyou.domain.usecase.GetShowNPSUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTruePointSevenUseCase
import com.vellelia.android.trueyou.domain.usecase.ProfileUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper

import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class DialogPreRedeemViewModel : ViewModel() {
    /**
     * The use cases and the tracker are field-injected lateinit properties, so the component must
     * inject this ViewModel before any public method runs; otherwise the first access throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var profileUseCase: ProfileUseCase

    @Inject
    lateinit var getFavoriteByContentIdUseCase: GetFavoriteByContentIdUseCase

    @Inject
    lateinit var getNonTrueFAQUseCase: GetNonTrueFAQUseCase

    @Inject
    lateinit var getShowNPSUseCase: GetShowNPSUseCase

    @Inject
    lateinit var getCurrentLanguageUseCase: GetCurrentLanguageUseCase

    @Inject
    lateinit var getTruePointSevenUseCase: GetTruePointSevenUseCase

    @Inject
    lateinit var apply7CouponUseCase: Apply7CouponUseCase

    @Inject
    lateinit var addFavoriteUseCase: AddFavoriteUseCase

    @Inject
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker

    @Inject
    lateinit var deleteFavoriteUseCase: DeleteFavoriteUseCase

    /**
     * This container holds every subscription created here, so one clear in onCleared stops all
     * pending loads, favorites, points and redeems.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * This flag is shared by the FAQ, point and coupon loads, and each of them sets it to false
     * when it finishes. If two of them overlap, the first to finish hides the indicator while the
     * other is still running.
     */
    private val isLoading = SingleLiveEvent<Boolean>()

    private val obLanguage: SingleLiveEvent<String> = SingleLiveEvent()
    private val truePointInfo: SingleLiveEvent<TruePointInfo> = SingleLiveEvent()
    private val redeemCouponSevenEleven: SingleLiveEvent<RedeemSevenElevenCouponModel> = SingleLiveEvent()
    private val obErrorSevenElevenCoupon: SingleLiveEvent<ErrorSevenElevenModel> = SingleLiveEvent()
    private val obErrorFavoriteCode: SingleLiveEvent<ErrorResponseModel> = SingleLiveEvent()
    private val obErrorUnFavoriteCode: SingleLiveEvent<ErrorResponseModel> = SingleLiveEvent()
    private val obErrorPoint: SingleLiveEvent<ErrorResponseModel> = SingleLiveEvent()
    private val obFavorite: SingleLiveEvent<FavoriteModel> = SingleLiveEvent()
    private var obShowNPS: SingleLiveEvent<NPSType> = SingleLiveEvent()
    private val obNonTrueFaqId: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Clearing the disposables stops in-flight callbacks from posting to events after the screen
     * is gone. Unlike dispose, clear leaves the container usable.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    private fun loadFavoriteById(contentId: String) {
        val subscribe = getFavoriteByContentIdUseCase.execute(contentId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<FavoriteModel> {
                    obFavorite.setValue(it)
                },
                Consumer<Throwable> {
                    // A failed lookup posts null instead of an error, so observers must treat null
                    // as "not a favorite".
                    obFavorite.setValue(null)
                }
            )

        subscribe.addTo(disposables)
    }

    private fun loadLanguage() {
        val subscribe = getCurrentLanguageUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<LanguageType> {
                    obLanguage.setValue(it.mValue)
                },
                Consumer<Throwable> {
                    // If the language cannot be read, the default language value is posted, so
                    // observers always receive some language string.
                    obLanguage.setValue(LanguageType.DEFAULT.mValue)
                }
            )

        subscribe.addTo(disposables)
    }

    private fun loadNonTrueFAQId() {
        // The flag is raised before subscribing, and both the success path and the error path
        // lower it.
        isLoading.setValue(true)

        val subscribe = getNonTrueFAQUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<String> {
                    obNonTrueFaqId.setValue(it)
                    isLoading.setValue(false)
                },
                Consumer<Throwable> {
                    obNonTrueFaqId.setValue(null)
                    isLoading.setValue(false)
                }
            )

        subscribe.addTo(disposables)
    }

    private fun loadPoint(accessToken: Observable<String>) {
        isLoading.setValue(true)

        // Each token emitted by accessToken starts a separate points request through
        // flatMapSingle, so a source that emits twice yields two results or errors. The first
        // observeOn moves token handling onto IO before the use case is called.
        val subscribe = accessToken
            .observeOn(Schedulers.io()).flatMapSingle {
                getTruePointSevenUseCase.execute(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<TruePointInfo> {
                    truePointInfo.setValue(it)
                    isLoading.setValue(false)
                },
                Consumer<Throwable> {
                    // The strings are the field names handed to the mapper for the error code and
                    // the English and Thai messages. Point failures go to obErrorPoint, not to
                    // truePointInfo.
                    obErrorPoint.setValue(
                        ErrorResponseMapper.fromThrowableSevenElevenApi(
                            it,
                            "code",
                            "msg_en",
                            "msg_th"
                        )
                    )
                    isLoading.setValue(false)
                }
            )

        subscribe.addTo(disposables)
    }

    private fun loadRedeemSevenElevenCoupon(id: String, accessToken: Observable<String>) {
        isLoading.setValue(true)

        val subscribe = accessToken
            .observeOn(Schedulers.io())
            .map {
                // map only builds the redeem Single for the token, and the following flatMapSingle
                // subscribes to it. Together they act like a single flatMapSingle call.
                apply7CouponUseCase.execute(it, id)
            }.flatMapSingle {

                it
            }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<RedeemSevenElevenCouponModel> {
                    // Only a non-null result is posted, but the loading flag is cleared either
                    // way.
                    it?.run {
                        redeemCouponSevenEleven.setValue(it)
                    }
                    isLoading.setValue(false)
                },
                Consumer<Throwable> {
                    // Redeem failures are posted here with the same field names as the point
                    // errors, so callers must also watch getErrorSevenElevenCoupon.
                    obErrorSevenElevenCoupon.setValue(
                        ErrorResponseMapper.fromThrowableSevenElevenApi(
                            it,
                            "code",
                            "msg_en",
                            "msg_th"
                        )
                    )
                    isLoading.setValue(false)
                }
            )


        subscribe.addTo(disposables)
    }

    /**
     * The NPS load leaves the shared loading flag alone, so it shows no spinner.
     */
    private fun loadShowNPS() {

        val subscribe = getShowNPSUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer<NPSType> {
                    obShowNPS.setValue(it)

                },
                Consumer<Throwable> {
                    // a failure leaves the NPS state untouched

                }
            )

        subscribe.addTo(disposables)
    }


    fun addFavorite(accessToken: Observable<String>, favoriteModel: FavoriteModel) {

        // last("") waits for the token stream to complete and uses only its final value. For
        // example, if it emits "a" and then "b", the use case runs once with "b"; if it completes
        // empty, it runs with an empty token. A stream that never completes never adds the
        // favorite.
        val subscribe = accessToken
            .last("")
            .observeOn(Schedulers.io()).flatMapCompletable {
                addFavoriteUseCase.execute(it, favoriteModel)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Action {
                    // Success is reported on the error event as a model carrying
                    // ErrorCodeType.SUCCESS, so observers tell the outcome apart by its code.
                    obErrorFavoriteCode.setValue(ErrorResponseModel(ErrorCodeType.SUCCESS))

                },
                Consumer<Throwable> {
                    // General API errors are mapped with "code" and "message" field names, unlike
                    // the seven-eleven mapper used for points and redeem.
                    obErrorFavoriteCode.setValue(ErrorResponseMapper.fromThrowableApi(it, "code", "message"))
                }
            )

        subscribe.addTo(disposables)
    }

    fun deleteFavorite(accessToken: Observable<String>, favoriteModel: FavoriteModel) {

        // Same token handling as addFavorite: only the last emitted token is used, or an empty one
        // if the stream completes without emitting.
        val subscribe = accessToken
            .last("")
            .observeOn(Schedulers.io()).flatMapCompletable {
                deleteFavoriteUseCase.execute(it, favoriteModel)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Action {
                    // Success is signalled the same way as for adding a favorite, but on the
                    // separate unfavorite event.
                    obErrorUnFavoriteCode.setValue(ErrorResponseModel(ErrorCodeType.SUCCESS))

                },
                Consumer<Throwable> {
                    obErrorUnFavoriteCode.setValue(ErrorResponseMapper.fromThrowableApi(it, "code", "message"))
                }
            )

        subscribe.addTo(disposables)
    }

    /**
     * The event accessors return the shared events without starting any work, so observe them
     * before triggering the loads that fill them.
     */
    fun isLoading(): SingleLiveEvent<Boolean> {
        return isLoading
    }

    fun getErrorFavorite(): SingleLiveEvent<ErrorResponseModel> {
        return obErrorFavoriteCode
    }

    fun getErrorPoint(): SingleLiveEvent<ErrorResponseModel> {
        return obErrorPoint
    }

    fun getErrorSevenElevenCoupon(): SingleLiveEvent<ErrorSevenElevenModel> {
        return obErrorSevenElevenCoupon
    }

    fun getErrorUnFavorite(): SingleLiveEvent<ErrorResponseModel> {
        return obErrorUnFavoriteCode
    }

    /**
     * Each call starts a new lookup but returns the same event object. Repeated calls add
     * subscriptions, and their results arrive on one stream in whatever order they finish.
     */
    fun getFavoriteModelById(contentId: String): LiveData<FavoriteModel> {
        loadFavoriteById(contentId)
        return obFavorite
    }

    fun getLanguage(): LiveData<String> {
        loadLanguage()
        return obLanguage
    }

    fun getNonTrueFAQId(): LiveData<String> {
        loadNonTrueFAQId()
        return obNonTrueFaqId
    }

    /**
     * Callers receive only successes here; failures arrive on getErrorPoint.
     */
    fun getPoint(accessToken: Observable<String>): LiveData<TruePointInfo> {
        loadPoint(accessToken)
        return truePointInfo
    }

    /**
     * A failed NPS check posts nothing, so observers may never be notified.
     */
    fun getShowNPS(): SingleLiveEvent<NPSType> {
        loadShowNPS()
        return obShowNPS
    }


    /**
     * The returned event receives only successful redeems; errors go to getErrorSevenElevenCoupon,
     * and both end the shared loading state.
     */
    fun redeemSevenElevenCoupon(
        id: String,
        accessToken: Observable<String>
    ): LiveData<RedeemSevenElevenCouponModel> {
        loadRedeemSevenElevenCoupon(id, accessToken)
        return redeemCouponSevenEleven
    }

    /**
     * Forwards the event name and bundle to the tracker unchanged.
     */
    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }
}
