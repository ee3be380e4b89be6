/*
 * Backs the merchant detail screen: it fetches the merchant by one of two id kinds, then starts
 * the shop detail, image and review loads from the merchant's originalId, and loads food articles
 * every time. Each result is published through read-only LiveData, and user clicks become
 * navigation or dialog events that the screen observes. initial must run before
 * sendDataAnalyticsView or onSpecialDealClicked, because those read lateinit fields it sets. Click
 * handlers that read the merchant only produce useful output after loadMerchantDetail has
 * succeeded. All Rx subscriptions are added to the inherited compositeDisposable.
 */
package com.vellelia.android.trueyou.ui.merchant.detail

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.common.MerchantIdType
import com.vellelia.android.trueyou.common.SingleLiveEvent
import com.vellelia.android.trueyou.domain.model.FoodArticleListModel
import com.vellelia.android.trueyou.domain.model.FoodArticleModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailConfigModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.ShopDetailModel
import com.vellelia.android.trueyou.domain.model.ShopImageListModel
import com.vellelia.android.trueyou.domain.model.ShopImageModel
import com.vellelia.android.trueyou.domain.model.ShopReviewListModel
import com.vellelia.android.trueyou.domain.model.SpecialDealModel
import com.vellelia.android.trueyou.domain.usecase.GetFoodArticleListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailFromOriginalIdUseCase
import com.vellelia.android.trueyou.domain.usecase.GetMerchantDetailUseCase
import com.vellelia.android.trueyou.domain.usecase.GetShopDetailUseCase
import com.vellelia.android.trueyou.domain.usecase.GetShopImageListUseCase
import com.vellelia.android.trueyou.domain.usecase.GetShopReviewListUseCase
import com.vellelia.android.trueyou.firebase.analytics.FirebaseAnalyticsTracker
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import com.vellelia.android.trueyou.model.SpecialDealClickEventModel
import com.vellelia.android.trueyou.ui.BaseViewModel
import com.vellelia.android.trueyou.ui.merchant.detail.epoxyview.PhotoEpoxyView
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * The use cases supply the data and the tracker receives analytics, so the class holds no data
 * source of its own.
 */
class MerchantDetailViewModel(
    private val getMerchantDetailUseCase: GetMerchantDetailUseCase,
    private val getMerchantDetailFromOriginalIdUseCase: GetMerchantDetailFromOriginalIdUseCase,
    private val getShopDetailUseCase: GetShopDetailUseCase,
    private val getShopReviewListUseCase: GetShopReviewListUseCase,
    private val getShopImageListUseCase: GetShopImageListUseCase,
    private val getFoodArticleListUseCase: GetFoodArticleListUseCase,
    private val firebaseAnalyticsTracker: FirebaseAnalyticsTracker
) : BaseViewModel() {

    /**
     * Private mutable holders, each exposed below as a read-only LiveData so that only this class
     * can post values.
     */
    private val _merchantDetailConfigModel = MutableLiveData<MerchantDetailConfigModel>()
    private val _merchantDetailModel = MutableLiveData<MerchantDetailModel>()
    private val _shopDetailModel = MutableLiveData<ShopDetailModel>()
    private val _shopReviewListModel = MutableLiveData<ShopReviewListModel>()
    private val _shopImageListModel = MutableLiveData<ShopImageListModel>()
    private val _foodArticleListModel = MutableLiveData<FoodArticleListModel>()
    /**
     * Event holders for navigation, dialogs and scrolling, kept apart from the screen-state
     * holders above.
     */
    private val _navigateToSpecialDealList = SingleLiveEvent<MerchantDetailModel>()
    private val _navigateToPrivilegeDetail = SingleLiveEvent<SpecialDealClickEventModel>()
    private val _navigateToImageList = SingleLiveEvent<String>()
    private val _showImageDialog = SingleLiveEvent<String>()
    private val _navigateToWebView = SingleLiveEvent<String>()
    private val _scrollToTop = SingleLiveEvent<Unit>()

    /**
     * These are set only by initial; reading any of them before initial runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var id: String
    private lateinit var recommendationSchemaId: String

    private lateinit var openFrom: String
    private lateinit var shelfId: String
    private lateinit var shelfName: String

    val foodArticleListModel: LiveData<FoodArticleListModel> = _foodArticleListModel
    val merchantDetailConfigModel: LiveData<MerchantDetailConfigModel> =
        _merchantDetailConfigModel
    val merchantDetailModel: LiveData<MerchantDetailModel> = _merchantDetailModel
    val navigateToImageList: LiveData<String> = _navigateToImageList
    val navigateToPrivilegeDetail: LiveData<SpecialDealClickEventModel> = _navigateToPrivilegeDetail
    val navigateToSpecialDealList: LiveData<MerchantDetailModel> = _navigateToSpecialDealList
    val navigateToWebView: LiveData<String> = _navigateToWebView
    val scrollToTop: LiveData<Unit> = _scrollToTop
    val shopDetailModel: LiveData<ShopDetailModel> = _shopDetailModel
    val shopImageListModel: LiveData<ShopImageListModel> = _shopImageListModel
    val shopReviewListModel: LiveData<ShopReviewListModel> = _shopReviewListModel
    val showImageDialog: LiveData<String> = _showImageDialog

    fun initial(
        id: String,
        openFrom: String, recommendationSchemaId: String,
        shelfId: String, shelfName: String
    ) {
        // id is stored as given, while the four analytics values pass through
        // checkEmptyAnalytics("") before they are stored.
        this.id = id
        this.openFrom = openFrom.checkEmptyAnalytics("")
        this.recommendationSchemaId = recommendationSchemaId.checkEmptyAnalytics("")
        this.shelfId = shelfId.checkEmptyAnalytics("")
        this.shelfName = shelfName.checkEmptyAnalytics("")
    }

    fun loadMerchantDetail(
        id: String,
        typeId: MerchantIdType?,
        isLoggedIn: Boolean,
        accessToken: Observable<String>
    ) {
        // The id parameter shadows the field from initial, and only this argument is sent to the
        // use case. A null or unmatched typeId starts no request and shows no loading.
        if (typeId == MerchantIdType.MERCHANT_ID) {
            loadMerchantDetail {
                getMerchantDetailUseCase.execute(id, isLoggedIn, accessToken)
            }
        } else if (typeId == MerchantIdType.ORIGINAL_ID) {
            loadMerchantDetail {
                getMerchantDetailFromOriginalIdUseCase.execute(id, isLoggedIn, accessToken)
            }
        }
    }

    fun onBackToTopClicked() {
        // Unit carries no data; each post only signals the screen to scroll.
        _scrollToTop.value = Unit
    }

    fun onFoodArticleClicked(foodArticleModel: FoodArticleModel) {
        // Article links and review links (onReviewClicked) share one web view event.
        _navigateToWebView.value = foodArticleModel.url
    }

    fun onPhotoClicked(shopImageModel: ShopImageModel, type: PhotoEpoxyView.Type) {
        // Normal is matched by equality and SeeMore by type check; in the SeeMore branch the
        // clicked image's url is ignored.
        when (type) {
            PhotoEpoxyView.Type.Normal -> {
                _showImageDialog.value = shopImageModel.url
            }
            is PhotoEpoxyView.Type.SeeMore -> {
                onSeeMoreImageClicked()
            }
        }
    }

    fun onReviewClicked(url: String) {
        _navigateToWebView.value = url
    }

    fun onReviewPhotoClicked(url: String) {
        _showImageDialog.value = url
    }

    fun onSeeMoreImageClicked() {
        // Posts the loaded merchant's originalId, the same key the image list was fetched with;
        // before a merchant loads, this posts null.
        _navigateToImageList.value = _merchantDetailModel.value?.originalId
    }

    fun onSeeMoreReviewClicked(step: ShopReviewListModel.Step) {
        // Steps cycle First → Second → Third → First, so a press on Second yields Third. If no
        // review list has arrived yet, the safe call leaves the value null.
        _shopReviewListModel.value = _shopReviewListModel.value?.copy(
            step = when (step) {
                ShopReviewListModel.Step.First -> ShopReviewListModel.Step.Second
                ShopReviewListModel.Step.Second -> ShopReviewListModel.Step.Third
                // The third step wraps back to the first
                ShopReviewListModel.Step.Third -> ShopReviewListModel.Step.First
                is ShopReviewListModel.Step.NoMoreItems -> throw Exception("SeeMoreReviewButton shouldn't exist when there are no more items")
            }
        )
    }

    fun onSeeMoreSpecialDealClicked() {
        // Passes the whole current merchant model, or null before a load completes.
        _navigateToSpecialDealList.value = _merchantDetailModel.value
    }

    fun onSpecialDealClicked(specialDealModel: SpecialDealModel) {
        val merchantDetailModel = _merchantDetailModel.value
        // Nothing happens until a merchant is loaded. REDEEM and DETAILS both navigate with the
        // same payload; NONE is ignored.
        merchantDetailModel?.let {
            when (specialDealModel.buttonType) {
                SpecialDealModel.ButtonType.REDEEM, SpecialDealModel.ButtonType.DETAILS -> {
                    _navigateToPrivilegeDetail.value = SpecialDealClickEventModel(
                        merchantDetailModel,
                        specialDealModel.privilegeModel.privilegeId,
                        recommendationSchemaId
                    )
                }
                SpecialDealModel.ButtonType.NONE -> {
                }
            }
        }
    }

    /**
     * Shared by both public id types; func builds the Single, and subscribing runs it on the io
     * scheduler with results on the main thread. Loading shows on subscribe and hides on error or
     * success. On success both LiveData are set before the follow-up loads start, and hideLoading
     * runs right after they start, not after they finish.
     */
    private fun loadMerchantDetail(
        func: () -> Single<Pair<MerchantDetailModel, MerchantDetailConfigModel>>
    ) {
            func()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe {
                    showLoading()
                }.subscribeBy(
                    onError = {
                        showError(ErrorResponseMapper.fromThrowableApi(it))
                        hideLoading()
                    },
                    onSuccess = {
                        val merchantDetailModelFetched = it.first
                        _merchantDetailModel.value = it.first
                        _merchantDetailConfigModel.value = it.second

                        if (merchantDetailModelFetched.originalId.isNotEmpty()) {
                            // These three requests run independently; each fills only its own
                            // LiveData, so they may arrive in any order. They are skipped when
                            // originalId is empty.
                            loadShopDetail(merchantDetailModelFetched.originalId)
                            loadImageList(merchantDetailModelFetched.originalId)
                            loadReviewList(merchantDetailModelFetched.originalId)
                        }

                        loadFoodArticleList()

                        hideLoading()
                    }
                ).addTo(compositeDisposable)
    }

    /**
     * Errors are dropped here, leaving shopDetailModel without a value; the other follow-up loads
     * handle errors the same way.
     */
    private fun loadShopDetail(masterId: String) {
            getShopDetailUseCase(
                GetShopDetailUseCase.Parameters(masterId)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                    },
                    onSuccess = {
                        _shopDetailModel.value = it
                    }
                ).addTo(compositeDisposable)
    }

    private fun loadReviewList(masterId: String) {
            // Uses the fixed arguments 1 and 20, while the image load uses 1 and 6.
            getShopReviewListUseCase(GetShopReviewListUseCase.Parameters(masterId, 1, 20))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                    },
                    onSuccess = {
                        _shopReviewListModel.value = it
                    }
                ).addTo(compositeDisposable)
    }

    private fun loadImageList(masterId: String) {
            getShopImageListUseCase(GetShopImageListUseCase.Parameters(masterId, 1, 6))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                    },
                    onSuccess = {
                        _shopImageListModel.value = it
                    }
                ).addTo(compositeDisposable)
    }

    private fun loadFoodArticleList() {
            // Takes no merchant key, so it runs after every successful merchant load, even when
            // originalId is empty.
            getFoodArticleListUseCase(Unit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                    },
                    onSuccess = {
                        _foodArticleListModel.value = it
                    }
                ).addTo(compositeDisposable)
    }

    fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        // Passes straight through to the tracker with no changes to the name or bundle.
        firebaseAnalyticsTracker.sentEvent(firebaseAnalyticsEvent, eventModel)
    }

    fun sendAnalyticsTrackScreen(activity: Activity, screenName: String) {
        // Used by sendDataAnalyticsView to record the screen before its event.
        firebaseAnalyticsTracker.sentScreenName(activity, screenName)
    }

    fun sendDataAnalyticsView(activity: Activity, status: String) {
        // The item id prefers the loaded merchant: with merchantId "M1" loaded, both merchantId
        // and cmsId come from "M1". Before a load, the id field from initial is used; the elvis
        // operator reads it only in that case.
        val value = _merchantDetailModel.value
        val itemId = value?.merchantId ?: id
        val merchantId = itemId.checkEmptyAnalytics("")
        val merchantTitle = value?.merchantTitle.checkEmptyAnalytics("")
        val listItemId = itemId.checkEmptyAnalytics("")

        val event = ReadViewModel(
            contentType = com.vellelia.android.trueyou.common.DSCShelfType.MERCHANT.mValue,
            merchantId = merchantId,
            merchantName = merchantTitle,
            referringUrl = openFrom,
            recommendationSchemaId = recommendationSchemaId,
            status = status,
            cmsId = listItemId,
            shelfId = shelfId,
            shelfName = shelfName
        )
        // The screen name is sent before the view event, so both go out in the same order on each
        // call.
        sendAnalyticsTrackScreen(activity, "merchant_home")
        sendAnalyticsTrackEvent("view", event.toBundle())
    }
}
