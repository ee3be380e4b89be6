/*
 * Backs a privilege detail screen with RxJava loads whose results are posted to event holders the
 * screen observes. These cover the detail list for a merchant, the user's point balance, favorite
 * ids, FAQ ids, an NPS value and the outcome of applying for a campaign. Most getters first start
 * a load and then return the holder that load will fill, so the result reaches the caller later,
 * on the main thread. Requests run on the io scheduler, and every subscription is collected in one
 * CompositeDisposable that onCleared disposes. Several loads switch the inherited isShowLoading
 * flag on before the request and off in both outcomes.
 */
package com.vellelia.android.trueyou.ui.privilege.multi

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.NPSType
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo
import com.vellelia.android.trueyou.domain.usecase.AddFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.DeleteFavoriteUseCase
import com.vellelia.android.trueyou.domain.usecase.GetAllFavoriteIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetNonTrueFAQUseCase
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeDetailListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetPrivilegeFAQIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetShowNPSUseCase
import com.vellelia.android.trueyou.domain.usecase.GetTruePointUseCase
import com.vellelia.android.trueyou.domain.usecase.MerchantUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import com.vellelia.android.trueyou.ui.privilege.BasePrivilegeViewModel
import com.vellelia.android.trueyou.utils.extension.applyToFavoriteModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MultiplePrivilegeDetailViewModel : BasePrivilegeViewModel() {

    /**
     * Sent as the token for anonymous detail requests, and used as the fallback item when a token
     * stream completes empty in the favorite calls.
     */
    private val DEFAULT_ACCESS_TOKEN = ""

    /**
     * Holds every subscription started here. After onCleared disposes it, RxJava disposes anything
     * added later at once, so loads started after clearing are cancelled immediately.
     */
    private val disposables = CompositeDisposable()

    /**
     * The getters return these same instances, so repeated calls post into one holder and each new
     * result replaces the previous value.
     */
    private var obListPrivilegeDetail = SingleLiveEvent<List<PrivilegeDetailModel>>()
    private val userPointInfo = SingleLiveEvent<TruePointInfo>()
    private val applyCampaignModel = SingleLiveEvent<ApplyCampaignModel>()
    private val obErrorCode = SingleLiveEvent<ErrorResponseModel>()
    private val obRedeemErrorCode = SingleLiveEvent<ErrorResponseModel>()
    /**
     * Each favorite outcome is paired with the PrivilegeModel it concerns, so the observer can
     * tell which item it belongs to. Success is signalled by an ErrorResponseModel carrying
     * ErrorCodeType.SUCCESS rather than by a separate event.
     */
    private val obErrorFavoriteCode = SingleLiveEvent<Pair<PrivilegeModel, ErrorResponseModel>>()
    private val obErrorUnFavoriteCode = SingleLiveEvent<Pair<PrivilegeModel, ErrorResponseModel>>()
    private val obFavoriteIDs = SingleLiveEvent<List<String>>()
    /**
     * Shared by loadPrivilegeFAQId and loadUserNonTrueFAQId, so if both are started the one that
     * finishes last sets the value; a failure in either posts null.
     */
    private val obFAQId = SingleLiveEvent<String>()
    private var obShowNPS = SingleLiveEvent<NPSType>()

    @Inject
    lateinit var getAllFavoriteIdUseCase: GetAllFavoriteIdUseCase
    @Inject
    lateinit var getPrivilegeDetailListUseCase: GetPrivilegeDetailListUseCase
    @Inject
    lateinit var getTruePointUseCase: GetTruePointUseCase
    @Inject
    lateinit var addFavoriteUseCase: AddFavoriteUseCase
    @Inject
    lateinit var deleteFavoriteUseCase: DeleteFavoriteUseCase
    @Inject
    lateinit var getPrivilegeFAQIdUseCase: GetPrivilegeFAQIdUseCase
    @Inject
    lateinit var firebaseAnalyticsTracker: FirebaseAnalyticsTracker
    @Inject
    lateinit var merchantUseCase: MerchantUseCase
    @Inject
    lateinit var getNonTrueFAQUseCase: GetNonTrueFAQUseCase
    @Inject
    lateinit var getShowNPSUseCase: GetShowNPSUseCase

    init {
        // The loading flag starts on, so the screen shows progress before the first request is
        // made.
        isShowLoading.value = true
    }

    private fun loadFavoriteIDs() {
        // Errors are swallowed, so after a failure obFavoriteIDs keeps whatever value it already
        // had.
        getAllFavoriteIdUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    obFavoriteIDs.value = it
                }, {
                    //nothing
                }
            )
            .addTo(disposables)
    }

    private fun loadPrivilegeDetailList(
        accessToken: Observable<String>,
        isLogin: Boolean,
        merchantId: String
    ) {

        isShowLoading.value = true

        (if (isLogin) {
            // For a logged-in user the token stream must complete. lastOrError waits for
            // completion and takes the final token, failing with NoSuchElementException if none
            // was emitted. timeout fails the chain if 10 seconds pass before the first item or
            // between items. The request then runs on io with that token.
            accessToken
                .timeout(10, TimeUnit.SECONDS)
                .lastOrError()
                .observeOn(Schedulers.io())
                .flatMap { t: String ->
                    getPrivilegeDetailListUseCase.execute(
                        t,
                        isLogin,
                        merchantId
                    )
                }
        } else {
            // Anonymous users skip the token stream entirely and send DEFAULT_ACCESS_TOKEN.
            getPrivilegeDetailListUseCase.execute(
                DEFAULT_ACCESS_TOKEN,
                isLogin,
                merchantId
            )
        })
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t: List<PrivilegeDetailModel> ->
                isShowLoading.value = false
                obListPrivilegeDetail.value = t
            }, { t ->
                isShowLoading.value = false
                // Errors here are decoded with the "code" and "error" keys, whereas both favorite
                // calls use "code" and "message".
                obErrorCode.value = ErrorResponseMapper.fromThrowableApi(t, "code", "error")
            })
            .addTo(disposables)

    }

    private fun loadPrivilegeFAQId() {
        isShowLoading.value = true
        getPrivilegeFAQIdUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    isShowLoading.value = false
                    obFAQId.value = it
                },
                {
                    isShowLoading.value = false
                    // Posting null on failure lets the observer stop waiting for an id.
                    obFAQId.value = null
                }
            )
            .addTo(disposables)
    }

    private fun loadShowNPS() {
        getShowNPSUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // NPS failures are ignored, so nothing is posted and the holder keeps its
                    // previous value.
                    obShowNPS.value = it
                },
                {
                    //nothing
                }
            )
            .addTo(disposables)
    }

    private fun loadUserNonTrueFAQId() {
        isShowLoading.value = true
        getNonTrueFAQUseCase.execute()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    isShowLoading.value = false
                    obFAQId.value = it
                },
                {
                    isShowLoading.value = false
                    obFAQId.value = null
                }
            )
            .addTo(disposables)
    }

    private fun loadUserPoint(accessToken: Observable<String>) {
        isShowLoading.value = true
        // Uses the same token handling as the logged-in detail load: the last token before
        // completion, or an error after 10 silent seconds.
        accessToken
            .timeout(10, TimeUnit.SECONDS)
            .lastOrError()
            .observeOn(Schedulers.io())
            .flatMap {
                getTruePointUseCase.execute(it)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ t: TruePointInfo ->
                isShowLoading.value = false
                userPointInfo.value = t
            }, {
                // On failure only the loading flag is cleared; userPointInfo receives nothing.
                isShowLoading.value = false
            })
            .addTo(disposables)
    }

    private fun postApplyCampaign(
        accessToken: Observable<String>,
        profile: Observable<GetProfileMoreResponse>,
        privilegeDetailModel: PrivilegeDetailModel
    ) {
        isShowLoading.value = true
        // Each stream is time-limited on its own, and a gap of over 10 seconds in either one fails
        // the zip and reaches the error branch.
        val streamAccessToken = accessToken
            .timeout(10, TimeUnit.SECONDS)
        val streamProfile = profile
            .timeout(10, TimeUnit.SECONDS)

        // No request is made when privilegeModel is null. zip pairs the n-th token with the n-th
        // profile, the BiFunction turns each pair into a Single request, and flatMapSingle
        // subscribes to it. With one item on each stream exactly one apply is sent; with two on
        // each, two are sent.
        privilegeDetailModel.privilegeModel?.let { privilegeModel ->
            Observable
                .zip(
                    streamAccessToken,
                    streamProfile,
                    BiFunction { token: String, getProfileMore: GetProfileMoreResponse ->
                        merchantUseCase
                            .postApplyCampaignWithMerChant(
                                token,
                                getProfileMore.uid.toString(),
                                privilegeModel,
                                privilegeDetailModel.merchantDetail
                            )
                    }
                )
                .flatMapSingle { it }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    isShowLoading.value = false
                    privilegeModel.privilegeInfo?.let { privilegeInfo ->
                        if (privilegeInfo.isWeFresh) {
                            // For WeFresh privileges, the reward code returned by the apply call
                            // is passed to getWeFreshWebViewUrl before the result is posted.
                            getWeFreshWebViewUrl(privilegeInfo, it.rewardCode)
                        }
                    }
                    applyCampaignModel.value = it
                }, {
                    // The throwable goes to redeemApplyCampaignDataError, and null is posted so
                    // observers of applyCampaignModel also see that the attempt ended.
                    redeemApplyCampaignDataError(it)
                    isShowLoading.value = false
                    applyCampaignModel.value = null
                })
                .addTo(disposables)
        }
    }

    fun addFavorite(
        accessToken: Observable<String>,
        privilegeModel: PrivilegeModel
    ) {
        // last with a fallback waits for the token stream to complete and never errors on an empty
        // stream; it emits DEFAULT_ACCESS_TOKEN instead. flatMapCompletable then runs the add
        // request, which signals only completion or error.
        accessToken
            .last(DEFAULT_ACCESS_TOKEN)
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                // The favorite model is built from the privilege's current privilegeIsFavorite
                // value.
                addFavoriteUseCase.execute(
                    it,
                    privilegeModel.applyToFavoriteModel(privilegeModel.privilegeIsFavorite)
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Both outcomes post to obErrorFavoriteCode, and a success is a pair holding
                // ErrorCodeType.SUCCESS.
                obErrorFavoriteCode.value =
                    Pair(privilegeModel, ErrorResponseModel(ErrorCodeType.SUCCESS))
            }, { t: Throwable ->
                obErrorFavoriteCode.value =
                    Pair(privilegeModel, ErrorResponseMapper.fromThrowableApi(t, "code", "message"))
            })
            .addTo(disposables)
    }

    fun applyCampaign(
        accessToken: Observable<String>,
        profile: Observable<GetProfileMoreResponse>,
        privilegeDetailModel: PrivilegeDetailModel
    ): SingleLiveEvent<ApplyCampaignModel> {
        // isWeFresh true with merchantId "M1" and productId "P1" takes the first branch and
        // applies. isWeFresh true with a null or empty productId falls to the second branch, which
        // shows the missing-value error and sends no request. isWeFresh false or null goes to else
        // and applies. The holder is returned at once, and the outcome arrives later.
        when {
            // WeFresh privileges need both a merchant id and a product id
            privilegeDetailModel.privilegeModel?.privilegeInfo?.isWeFresh == true &&
                    !privilegeDetailModel.privilegeModel?.privilegeInfo?.merchantId.isNullOrEmpty() &&
                    !privilegeDetailModel.privilegeModel?.privilegeInfo?.productId.isNullOrEmpty() -> {
                postApplyCampaign(accessToken, profile, privilegeDetailModel)
            }
            privilegeDetailModel.privilegeModel?.privilegeInfo?.isWeFresh == true -> showWeFreshMissingValueError()
            else -> {
                postApplyCampaign(accessToken, profile, privilegeDetailModel)
            }
        }
        return applyCampaignModel
    }

    fun deleteFavorite(accessToken: Observable<String>, privilegeModel: PrivilegeModel) {
        // Uses the same token and completion handling as addFavorite, but the outcomes go to
        // obErrorUnFavoriteCode.
        accessToken
            .last(DEFAULT_ACCESS_TOKEN)
            .observeOn(Schedulers.io())
            .flatMapCompletable {
                deleteFavoriteUseCase.execute(
                    it,
                    privilegeModel.applyToFavoriteModel(privilegeModel.privilegeIsFavorite)
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                obErrorUnFavoriteCode.value =
                    Pair(privilegeModel, ErrorResponseModel(ErrorCodeType.SUCCESS))
            }, { t: Throwable ->
                obErrorUnFavoriteCode.value =
                    Pair(privilegeModel, ErrorResponseMapper.fromThrowableApi(t, "code", "message"))
            })
            .addTo(disposables)
    }

    /**
     * Returns the holder without starting a load; merchantDetail failures fill it.
     */
    fun getError(): SingleLiveEvent<ErrorResponseModel> {
        return obErrorCode
    }

    fun getErrorFavorite(): SingleLiveEvent<Pair<PrivilegeModel, ErrorResponseModel>> {
        return obErrorFavoriteCode
    }

    fun getErrorUnFavorite(): SingleLiveEvent<Pair<PrivilegeModel, ErrorResponseModel>> {
        return obErrorUnFavoriteCode
    }

    /**
     * Each call starts a fresh favorite-id request and then returns the shared holder.
     */
    fun getFavoriteIDs(): LiveData<List<String>> {
        loadFavoriteIDs()
        return obFavoriteIDs
    }

    fun getPrivilegeFAQId(): SingleLiveEvent<String> {
        loadPrivilegeFAQId()
        return obFAQId
    }

    fun getRedeemError(): SingleLiveEvent<ErrorResponseModel> {
        return obRedeemErrorCode
    }

    fun getShowNPS(): SingleLiveEvent<NPSType> {
        loadShowNPS()
        return obShowNPS
    }

    /**
     * Fills the same holder as getPrivilegeFAQId, so an observer of either one receives both kinds
     * of FAQ id.
     */
    fun getUserNonTrueFAQId(): SingleLiveEvent<String> {
        loadUserNonTrueFAQId()
        return obFAQId
    }

    fun getUserPoint(accessToken: Observable<String>): SingleLiveEvent<TruePointInfo> {
        loadUserPoint(accessToken)
        return userPointInfo
    }

    /**
     * Starts the detail load for merchantId; isLogin decides whether accessToken is read at all.
     */
    fun merchantDetail(
        accessToken: Observable<String>,
        isLogin: Boolean,
        merchantId: String
    ): SingleLiveEvent<List<PrivilegeDetailModel>> {
        loadPrivilegeDetailList(accessToken, isLogin, merchantId)
        return obListPrivilegeDetail
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing here cancels any request still in flight, so its callbacks cannot post after
        // the ViewModel is cleared.
        disposables.dispose()
    }

    /**
     * Forwards straight to the tracker on the caller's thread, with no scheduler involved.
     */
    fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEventTrack, bundle)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }
}
