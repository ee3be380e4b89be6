/*
 * Defines the two sides of the favorites screen's presenter and view split. The view implements
 * ViewInf: its observe methods subscribe to data, and its show, hide, render and goto methods
 * change the screen. The presenter implements PresenterInf: its check methods receive those
 * results and choose which view calls to make. FavoritePresenter's initial registers the
 * observers, and setFlagShow tells the presenter whether the screen is visible.
 */
package com.vellelia.android.trueyou.ui.mystuffs.favorites

import android.os.Bundle
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel

interface FavoriteContract {

    interface PresenterInf {
        /**
         * The empty default lets callers leave out the referral source that is reported with the
         * first view analytics event.
         */
        fun initial(openFrom: String = "")

        fun loadFavoriteList()

        fun checkFavoriteList(listFavorite: List<FavoriteModel>?)

        fun checkErrorCode(errorCode: ErrorResponseModel?)

        /**
         * The pair holds the toggled item and the response error model, whose code becomes the
         * analytics status.
         */
        fun checkFavoriteResponse(favoriteResponse: Pair<FavoriteModel, ErrorResponseModel>?)

        fun checkUnFavoriteResponse(unFavoriteResponse: Pair<FavoriteModel, ErrorResponseModel>?)

        fun onFavoriteClicked(favoriteModel: FavoriteModel)

        fun onItemFavoriteClicked(favoriteModel: FavoriteModel)

        fun onRetryClicked()

        /**
         * Visibility combines with load state to decide when a screen-view analytics event goes
         * out.
         */
        fun setFlagShow(isShowed: Boolean)
    }

    interface ViewInf {

        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String)

        fun sendAnalyticTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle)

        fun observeFavorite()

        fun observeErrorCode()

        /**
         * The add and delete observers take the item, so the view knows which favorite to change.
         */
        fun observeAddFavorite(favoriteModel: FavoriteModel)

        fun observeDeleteFavorite(favoriteModel: FavoriteModel)

        fun observeLoading()

        fun observeErrorFavorite()

        fun observeErrorUnFavorite()

        fun showToast(message: String)

        fun showErrorCode(errorCode: String)

        /**
         * FavoritePresenter also calls this with an empty list before showing the empty view.
         */
        fun renderShelfList(listFavorite: List<FavoriteModel>)

        fun showEmptyFavoriteView()

        fun hideEmptyFavoriteView()

        fun gotoMerchantDetail(merchantId: String)

        fun gotoPrivilegeDetail(privilegeId: String)

        fun gotoArticleDetail(articleId: String)

        fun gotoThematicDetail(thematicId: String)

        fun gotoSevenElevenCouponDetail(item: SevenElevenCouponModel)

        fun showTryAgainView()

        fun hideTryAgainView()
    }
}
