/*
 * Loads privilege details, redeems campaigns, toggles favorites and fetches the FAQ id, NPS flag
 * and point info for a privilege screen, all through RxJava pipelines. Each public method starts a
 * private load and returns an event holder straight away. The load runs its work on the io
 * scheduler and writes the result into that holder on the main thread. Some holders are shared:
 * applyCampaignModel by both redeem paths, obPrivilegeFaqId by both FAQ getters, and obErrorCode
 * by the detail and point loads. Every subscription goes into one CompositeDisposable, which
 * onCleared disposes; the lateinit use cases must be assigned before any public call.
 */
package com.vellelia.android.trueyou.ui.privilege.single

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.LiveData

import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.NPSType
import com.vellelia.android.trueyou.common.PrivilegeIdType
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo
import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.Apply7CatalogUseCase
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.GetNonTrueFAQUseCase
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailFromOriginalIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailUseCase
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeFAQIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetShowNPSUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTruePointUseCase
import com.vellelia.android.trueyou.domain.usecase.MerchantUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import com.vellelia.android.trueyou.ui.privilege.BasePrivilegeViewModel

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.concurrent.TimeUnit

class PrivilegeDetailViewModel : BasePrivilegeViewModel() {

    /**
     * Each of these lateinit dependencies must be set from outside before use, or the first access
     * throws UninitializedPropertyAccessException.
     */
    lateinit var addFavoriteUseCase: AddFavoriteUseCase
    lateinit var apply7CatalogUseCase: Apply7CatalogUseCase
    lateinit var deleteFavoriteUseCase: DeleteFavoriteUseCase
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker
    lateinit var getNonTrueFAQUseCase: GetNonTrueFAQUseCase
    lateinit var getPrivilegeDetailFromOriginalIdUseCase: GetPrivilegeDetailFromOriginalIdUseCase
    lateinit var getPrivilegeDetailUseCase: GetPrivilegeDetailUseCase
    lateinit var getPrivilegeFAQIdUseCase: GetPrivilegeFAQIdUseCase
    lateinit var getShowNPSUseCase: GetShowNPSUseCase
    lateinit var getTruePointUseCase: GetTruePointUseCase
    lateinit var merchantUseCase: MerchantUseCase

    /**
     * Token passed to the detail use cases when the user is not logged in, and the fallback for
     * favorites when the token stream completes without a value.
     */
    private val DEFAULT_ACCESS_TOKEN = ""
    /**
     * Holds every subscription started here so that onCleared can cancel in-flight requests
     * together.
     */
    private val disposables = CompositeDisposable()
    private val obErrorCode = SingleLiveEvent<ErrorResponseModel>()
    private val obErrorRedeemCode = SingleLiveEvent<ErrorResponseModel>()
    private val obErrorFavoriteCode = SingleLiveEvent<ErrorResponseModel>()
    private val obErrorUnFavoriteCode = SingleLiveEvent<ErrorResponseModel>()
    /**
     * Receives the detail from either detail loader, whichever privilegeDetail chose.
     */
    private val privilegePreRedeemModel = SingleLiveEvent<PrivilegeDetailModel>()
    /**
     * Written by both loadApply7Catalog and loadApplyCampaign; a failure in either writes null
     * here.
     */
    private val applyCampaignModel = SingleLiveEvent<ApplyCampaignModel>()
    private val truePointInfo = SingleLiveEvent<TruePointInfo>()
    private val obPrivilegeFaqId = SingleLiveEvent<String>()
    private var obShowNPS = SingleLiveEvent<NPSType>()


    /**
     * Pairs a token with a profile uid and sends a 7 Catalog redemption; the result goes to
     * applyCampaignModel and failures go to obErrorRedeemCode.
     */
    private fun loadApply7Catalog(
        accessToken: Observable<String>,
        profile: Observable<GetProfileMoreResponse>,
        branchCode: String,
        branchName: String,
        fullName: String,
        mobileNumber: String,
        privilegeModel: PrivilegeModel
    ) {
        // isShowLoading comes from the base class; each path below sets it back to false.
        isShowLoading.value = true
        // zip pairs items by position, so the first token goes with the first profile, and it
        // stops at the shorter stream. If either source emits no item within 10 seconds, its
        // timeout sends the chain to the error handler.
        val disposable = Observable.zip(
            accessToken.timeout(10, TimeUnit.SECONDS),
            profile.timeout(10, TimeUnit.SECONDS),
            BiFunction<String, GetProfileMoreResponse, Single<ApplyCampaignModel>> { token, getProfileMore ->
                apply7CatalogUseCase.execute(
                    token,
                    getProfileMore.uid.toString(),
                    branchCode,
                    branchName,
                    fullName,
                    mobileNumber,
                    privilegeModel
                )
            }
        ).flatMapSingle {
            // The zipper returns the Single unsubscribed; flatMapSingle subscribes to it, and only
            // then is the request sent.
            it
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    isShowLoading.value = false
                    applyCampaignModel.value = it
                },
                {
                    // Error details here are read from the "code" and "error" keys, unlike the
                    // detail loads, which use "message".
                    obErrorRedeemCode.value = ErrorResponseMapper.fromThrowableApi(it, "code", "error")
                    isShowLoading.value = false
                    // Null is written as well as the error, so an observer of the returned holder
                    // also learns that the request ended.
                    applyCampaignModel.value = null
                }
            )
        disposables.add(disposable)
    }

    /**
     * Same zip-and-flatten flow as loadApply7Catalog, but it calls merchantUseCase and reports
     * errors through the base class's redeemApplyCampaignDataError.
     */
    private fun loadApplyCampaign(
        accessToken: Observable<String>,
        profile: Observable<GetProfileMoreResponse>,
        privilegeModel: PrivilegeModel
    ) {
        isShowLoading.value = true
        val disposable = Observable.zip(
            accessToken.timeout(10, TimeUnit.SECONDS),
            profile.timeout(10, TimeUnit.SECONDS),
            BiFunction<String, GetProfileMoreResponse, Single<ApplyCampaignModel>> { token, getProfileMore ->
                merchantUseCase.postApplyCampaignWithPrivilege(
                    token,
                    getProfileMore.uid.toString(),
                    privilegeModel
                )
            }
        ).flatMapSingle { it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    isShowLoading.value = false
                    val privilegeInfo = privilegeModel.privilegeInfo

                    if (privilegeInfo != null) {
                        // WeFresh privileges first pass the returned rewardCode to the base class
                        // to build a web-view URL, before the model is posted.
                        if (privilegeInfo.isWeFresh) {
                            getWeFreshWebViewUrl(privilegeInfo, it.rewardCode)
                        }
                    }

                    applyCampaignModel.value = it
                },
                {
                    redeemApplyCampaignDataError(it)
                    isShowLoading.value = false
                    applyCampaignModel.value = null
                }
            )
        disposables.add(disposable)
    }


    /**
     * Unlike loadPrivilegeFAQId, this variant toggles the loading flag around the request.
     */
    private fun loadNonTrueCustomerFQAId() {
        isShowLoading.value = true

        val disposable = getNonTrueFAQUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    isShowLoading.value = false
                    obPrivilegeFaqId.value = it
                },
                {
                    isShowLoading.value = false
                    obPrivilegeFaqId.value = null
                }
            )
        disposables.add(disposable)
    }


    /**
     * lastOrError waits for the token stream to complete and takes its final value. A stream that
     * completes empty fails with NoSuchElementException and lands in the error handler. No loading
     * flag is set for this request.
     */
    private fun loadPoint(accessToken: Observable<String>) {
        val disposable = accessToken
            .timeout(10, TimeUnit.SECONDS)
            .lastOrError()
            .observeOn(Schedulers.io())
            .flatMap {
                getTruePointUseCase.execute(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    truePointInfo.value = it
                },
                {
                    // Shares obErrorCode with the detail loads, so a point failure reaches the
                    // same observer as a detail failure.
                    obErrorCode.value = ErrorResponseMapper.fromThrowableApi(it, "code", "error")
                }
            )
        disposables.add(disposable)
    }

    /**
     * Logged-in users wait for the last token, with a 10 second timeout. Guests skip the token
     * stream and send DEFAULT_ACCESS_TOKEN at once.
     */
    private fun loadPrivilegeDetail(
        accessToken: Observable<String>,
        isLogin: Boolean,
        privilegeId: String
    ) {
        isShowLoading.value = true
        val observable = if (isLogin) {
            accessToken
                .timeout(10, TimeUnit.SECONDS)
                .lastOrError()
                .observeOn(Schedulers.io())
                .flatMap {
                    // This use case takes (token, isLogin, id); the original-id use case below
                    // takes (token, id, isLogin), so keep the order when editing.
                    getPrivilegeDetailUseCase
                        .execute(it, isLogin, privilegeId)
                }
        } else {
            getPrivilegeDetailUseCase
                .execute(DEFAULT_ACCESS_TOKEN, isLogin, privilegeId)
        }

        val disposable = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    privilegePreRedeemModel.value = it
                    isShowLoading.value = false
                },
                {
                    obErrorCode.value = ErrorResponseMapper.fromThrowableApi(it, "code", "message")
                    isShowLoading.value = false
                }
            )
        disposables.add(disposable)
    }

    /**
     * Mirrors loadPrivilegeDetail but resolves the privilege from its original id; results go to
     * the same holders.
     */
    private fun loadPrivilegeDetailFromOriginalId(
        accessToken: Observable<String>,
        isLogin: Boolean,
        privilegeId: String
    ) {
        isShowLoading.value = true
        val observable = if (isLogin) {
            accessToken
                .timeout(10, TimeUnit.SECONDS)
                .lastOrError()
                .observeOn(Schedulers.io())
                .flatMap {
                    getPrivilegeDetailFromOriginalIdUseCase
                        .execute(it, privilegeId, isLogin)
                }
        } else {
            getPrivilegeDetailFromOriginalIdUseCase
                .execute(DEFAULT_ACCESS_TOKEN, privilegeId, isLogin)
        }

        val disposable = observable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    privilegePreRedeemModel.value = it
                    isShowLoading.value = false
                },
                {
                    obErrorCode.value = ErrorResponseMapper.fromThrowableApi(it, "code", "message")
                    isShowLoading.value = false
                }
            )
        disposables.add(disposable)
    }

    private fun loadPrivilegeFAQId() {
        val disposable = getPrivilegeFAQIdUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    obPrivilegeFaqId.value = it
                },
                {
                    obPrivilegeFaqId.value = null
                }
            )
        disposables.add(disposable)
    }

    /**
     * Failures leave obShowNPS untouched, so an observer simply receives nothing.
     */
    private fun loadShowNPS() {
        val disposable = getShowNPSUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    obShowNPS.value = it
                },
                {
                    // errors are ignored
                }
            )
        disposables.add(disposable)
    }

    /**
     * last(DEFAULT_ACCESS_TOKEN) takes the final token, or the default if the stream completes
     * empty, so the request still runs. Success is signalled by posting
     * ErrorResponseModel(ErrorCodeType.SUCCESS) on the same event as failures, and observers tell
     * them apart by code.
     */
    fun addFavorite(
        accessToken: Observable<String>,
        favoriteModel: FavoriteModel
    ) {
        val disposable = accessToken
            .last(DEFAULT_ACCESS_TOKEN)
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                addFavoriteUseCase.execute(it, favoriteModel)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    obErrorFavoriteCode.value = ErrorResponseModel(ErrorCodeType.SUCCESS)
                },
                {
                    obErrorFavoriteCode.value = ErrorResponseMapper.fromThrowableApi(it, "code", "message")
                }
            )
        disposables.add(disposable)
    }

    /**
     * These read-only accessors expose the private error events; each event is written by a
     * different group of operations.
     */
    val error: SingleLiveEvent<ErrorResponseModel>
        get() = obErrorCode

    val errorFavorite: SingleLiveEvent<ErrorResponseModel>
        get() = obErrorFavoriteCode

    val errorRedeem: SingleLiveEvent<ErrorResponseModel>
        get() = obErrorRedeemCode

    val errorUnFavorite: SingleLiveEvent<ErrorResponseModel>
        get() = obErrorUnFavoriteCode

    /**
     * Returns applyCampaignModel before the request finishes; the value or null arrives later on
     * the main thread.
     */
    fun apply7Catalog(
        accessToken: Observable<String>,
        profile: Observable<GetProfileMoreResponse>,
        branchCode: String,
        branchName: String,
        fullName: String,
        mobileNumber: String,
        privilegeModel: PrivilegeModel
    ): SingleLiveEvent<ApplyCampaignModel> {
        loadApply7Catalog(
            accessToken,
            profile,
            branchCode,
            branchName,
            fullName,
            mobileNumber,
            privilegeModel
        )
        return applyCampaignModel
    }

    /**
     * Only WeFresh privileges are validated first. If merchantId or productId is null or empty,
     * the base class shows an error, no request is sent, and the returned holder receives nothing.
     * Every other case, including a null privilegeInfo, goes straight to loadApplyCampaign.
     */
    fun applyCampaign(
        accessToken: Observable<String>,
        profile: Observable<GetProfileMoreResponse>,
        privilegeModel: PrivilegeModel
    ): SingleLiveEvent<ApplyCampaignModel> {
        val privilegeInfo = privilegeModel.privilegeInfo
        if (privilegeInfo != null) {
            if (privilegeInfo.isWeFresh) {
                if (privilegeModel.privilegeInfo?.merchantId.isNullOrEmpty() ||
                    privilegeModel.privilegeInfo?.productId.isNullOrEmpty()) {
                    showWeFreshMissingValueError()
                } else {
                    loadApplyCampaign(
                        accessToken,
                        profile,
                        privilegeModel
                    )
                }
            } else {
                loadApplyCampaign(
                    accessToken,
                    profile,
                    privilegeModel
                )
            }
        } else {
            loadApplyCampaign(
                accessToken,
                profile,
                privilegeModel
            )
        }

        return applyCampaignModel
    }

    /**
     * Works like addFavorite, including the SUCCESS marker on completion, but reports on
     * obErrorUnFavoriteCode.
     */
    fun deleteFavorite(
        accessToken: Observable<String>,
        favoriteModel: FavoriteModel
    ) {
        val disposable = accessToken
            .last(DEFAULT_ACCESS_TOKEN)
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                deleteFavoriteUseCase.execute(it, favoriteModel)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    obErrorUnFavoriteCode.value = ErrorResponseModel(ErrorCodeType.SUCCESS)
                },
                {
                    obErrorUnFavoriteCode.value = ErrorResponseMapper.fromThrowableApi(it, "code", "message")
                }
            )
        disposables.add(disposable)
    }

    /**
     * Shares obPrivilegeFaqId with getPrivilegeFAQId, so an observer of either receives results
     * from both loads.
     */
    fun getNonTrueCustomerFAQId(): LiveData<String> {
        loadNonTrueCustomerFQAId()
        return obPrivilegeFaqId
    }

    fun getPrivilegeFAQId(): LiveData<String> {
        loadPrivilegeFAQId()
        return obPrivilegeFaqId
    }

    fun getShowNPS(): SingleLiveEvent<NPSType> {
        loadShowNPS()
        return obShowNPS
    }

    fun getTruePointInfo(accessToken: Observable<String>): SingleLiveEvent<TruePointInfo> {
        loadPoint(accessToken)
        return truePointInfo
    }

    /**
     * Disposing the composite cancels running requests; any disposable added to it afterwards is
     * disposed immediately.
     */
    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    fun privilegeDetail(
        accessToken: Observable<String>,
        isUserLogin: Boolean,
        privilegeId: String,
        typeId: PrivilegeIdType?
    ): SingleLiveEvent<PrivilegeDetailModel> {
        // A null typeId, or any type other than originalId, uses the regular detail lookup.
        if (typeId == PrivilegeIdType.originalId) {
            loadPrivilegeDetailFromOriginalId(accessToken, isUserLogin, privilegeId)
        } else {
            loadPrivilegeDetail(accessToken, isUserLogin, privilegeId)
        }
        return privilegePreRedeemModel
    }

    /**
     * Forwards the event name and bundle unchanged to the analytics tracker.
     */
    fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEventTrack, bundle)
    }

    /**
     * Reports the screen name against the given activity through the same tracker.
     */
    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }
}
