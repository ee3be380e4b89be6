/*
 * Drives the favorites screen by telling the view what to observe, turning list, error and toggle
 * results into view updates, and sending analytics. A screen-view event needs three flags: the
 * screen has been shown at least once (isFirstTime false), a list or error has arrived (isLoaded),
 * and it is visible now (isShowed). Either a result arriving while visible or the screen becoming
 * visible after a result can therefore trigger it. Clearing isLoaded after each send allows at
 * most one event per result. The first event carries the caller's referral, later ones a fixed
 * value.
 */
package com.vellelia.android.trueyou.ui.mystuffs.favorites

import com.vellelia.android.trueyou.common.AnalyticsDealType
import com.vellelia.android.trueyou.common.FavoriteItemType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.firebase.analytics.FavoriteAnalyticModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.utils.extension.applyToSevenElvenCoupon
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics

class FavoritePresenter(private val view: FavoriteContract.ViewInf) :
    FavoriteContract.PresenterInf {

    /**
     * Set by each list or error result and cleared once the view event is sent, so another event
     * needs another result.
     */
    private var isLoaded = false
    private var isShowed = false
    /**
     * Stays true until the first setFlagShow(true), which blocks events for results that arrive
     * before the screen was ever shown.
     */
    private var isFirstTime = true
    /**
     * Status for the pending view event: "200" for a list, or the error code otherwise.
     */
    private var analyticsStatus = ""
    /**
     * Referral for the next view event. It is replaced after the first send.
     */
    private var openFrom = ""

    /**
     * Example: a list arrives while the tab is hidden, so isShowed is false and nothing is sent. A
     * later setFlagShow(true) clears isFirstTime and calls this again, which sends with status
     * 200.
     */
    private fun checkSendAnalytics() {
        if (isFirstTime.not() && isLoaded && isShowed) {
            sendDataAnalyticsView(analyticsStatus)
            isLoaded = false
        }
    }

    private fun sendDataAnalyticsView(status: String) {
        val readViewModel = ReadViewModel(status = status, referringUrl = openFrom)
        with(view) {
            sendAnalyticsTrackScreen("my_stuffs_favorites")
            sendAnalyticTrackEvent("view", readViewModel.toBundle())
        }
        // Later view events from this presenter report this fixed referral instead of the
        // caller's.
        openFrom = "my_stuffs_history"
    }

    /**
     * The type decides which fields are filled. A merchant fills merchant id and name, a coupon
     * fills only the deal type, and a privilege or any other type puts its title into
     * privilegeName. cmsId and contentType are always set.
     */
    private fun sendFavoriteDataAnalyticsEvent(favoriteModel: FavoriteModel, firebaseAnalyticsEvent: String, status: String) {
        var dscFavoriteId = ""
        var dscFavoriteTitle = ""
        var dscDealType = ""
        var itemTitle = ""

        when (favoriteModel.dscFavoriteType) {
            FavoriteItemType.MERCHANT -> {
                dscFavoriteId = favoriteModel.dscFavoriteId
                dscFavoriteTitle = favoriteModel.dscFavoriteTitle
            }
            FavoriteItemType.PRIVILEGE -> {
                itemTitle = favoriteModel.dscFavoriteTitle
            }
            FavoriteItemType.COUPON -> {
                dscDealType = AnalyticsDealType.SEVEN_ELEVEN_COUPON.mValue
            }
            else -> itemTitle = favoriteModel.dscFavoriteTitle
        }
        val favoriteReadViewModel = FavoriteAnalyticModel(
            cmsId = favoriteModel.dscFavoriteId,
            contentType = favoriteModel.dscFavoriteType.mValue,
            status = status,
            merchantName = dscFavoriteTitle,
            merchantId = dscFavoriteId,
            dealType = dscDealType,
            privilegeName = itemTitle
        )

        with(view) {
            sendAnalyticsTrackScreen("my_stuffs_favorites")
            sendAnalyticTrackEvent(firebaseAnalyticsEvent, favoriteReadViewModel.toBundle())
        }
    }

    /**
     * A non-null error shows its code, marks the load finished with that code as the status and
     * hides the empty view. Null only hides the retry view.
     */
    override fun checkErrorCode(errorCode: ErrorResponseModel?) {
        with(view) {
            if (errorCode != null) {
                showErrorCode(errorCode.errorCode.mValue)
                isLoaded = true
                analyticsStatus = errorCode.errorCode.mValue
                checkSendAnalytics()
                hideEmptyFavoriteView()
            } else {
                hideTryAgainView()
            }
        }
    }

    /**
     * A non-null list, even an empty one, counts as a load with status 200. Null shows the empty
     * view without marking anything loaded, so no view event follows.
     */
    override fun checkFavoriteList(listFavorite: List<FavoriteModel>?) {
        with(view) {
            hideTryAgainView()

            if (listFavorite != null) {
                if (listFavorite.isNotEmpty()) {
                    hideEmptyFavoriteView()
                    renderShelfList(listFavorite)
                } else {
                    renderShelfList(listOf())
                    showEmptyFavoriteView()
                }
                isLoaded = true
                analyticsStatus = "200"
                checkSendAnalytics()
            } else {
                showEmptyFavoriteView()
            }
        }
    }

    /**
     * Null pairs are ignored. The status is the error model's code passed through
     * checkEmptyAnalytics with an empty default.
     */
    override fun checkFavoriteResponse(favoriteResponse: Pair<FavoriteModel, ErrorResponseModel>?) {
        if (favoriteResponse != null) {
            val favoriteModel = favoriteResponse.first
            val errorCodeResponseModel = favoriteResponse.second
            val statusCode = errorCodeResponseModel?.errorCode?.mValue
            sendFavoriteDataAnalyticsEvent(favoriteModel, "favorite", statusCode.checkEmptyAnalytics(""))
        }
    }

    /**
     * Works the same as checkFavoriteResponse but sends the event as remove_favorite.
     */
    override fun checkUnFavoriteResponse(unFavoriteResponse: Pair<FavoriteModel, ErrorResponseModel>?) {
        if (unFavoriteResponse != null) {
            val favoriteModel = unFavoriteResponse.first
            val errorCodeResponseModel = unFavoriteResponse.second
            val statusCode = errorCodeResponseModel?.errorCode?.mValue
            sendFavoriteDataAnalyticsEvent(favoriteModel, "remove_favorite", statusCode.checkEmptyAnalytics(""))
        }
    }

    /**
     * Sets the referral and registers every observer. It ends with observeFavorite, the same call
     * that loadFavoriteList and onRetryClicked use to load the list.
     */
    override fun initial(openFrom: String) {
        this.openFrom = openFrom.checkEmptyAnalytics("my_stuffs_history")
        with(view) {
            observeLoading()
            observeErrorCode()
            observeErrorFavorite()
            observeErrorUnFavorite()
            observeFavorite()
        }
    }

    override fun loadFavoriteList() {
        view.observeFavorite()
    }

    /**
     * A true dscFavoriteIsFavorite leads to an add and false to a delete, so the flag is treated
     * as the wanted state.
     */
    override fun onFavoriteClicked(favoriteModel: FavoriteModel) {
        with(view) {
            if (favoriteModel.dscFavoriteIsFavorite) observeAddFavorite(favoriteModel)
            else observeDeleteFavorite(favoriteModel)
        }
    }

    /**
     * Items with an empty id are ignored. Every type except the four listed, coupons included,
     * goes to gotoSevenElevenCouponDetail with the converted model.
     */
    override fun onItemFavoriteClicked(favoriteModel: FavoriteModel) {
        with(view) {
            if (!favoriteModel.dscFavoriteId.isEmpty()) {
                when (favoriteModel.dscFavoriteType) {
                    FavoriteItemType.MERCHANT -> gotoMerchantDetail(favoriteModel.dscFavoriteId)
                    FavoriteItemType.PRIVILEGE -> gotoPrivilegeDetail(favoriteModel.dscFavoriteId)
                    FavoriteItemType.ARTICLE -> gotoArticleDetail(favoriteModel.dscFavoriteId)
                    FavoriteItemType.THEMATIC -> gotoThematicDetail(favoriteModel.dscFavoriteId)
                    else -> {
                        gotoSevenElevenCouponDetail(favoriteModel.applyToSevenElvenCoupon())
                    }
                }
            }
        }
    }

    override fun onRetryClicked() {
        view.observeFavorite()
    }

    /**
     * Hiding only records the flag. Showing also ends the first-time state and may send a pending
     * view event.
     */
    override fun setFlagShow(isShowed: Boolean) {
        this.isShowed = isShowed
        if (isShowed) {
            this.isFirstTime = false
            checkSendAnalytics()
        }
    }
}
