/*
 * Declares the two halves of the article detail screen's view–presenter split: ViewInf is what
 * ArticleDetailPresenter drives, and PresenterInf is what the view calls on user actions and data
 * results. The presenter's initial asks the view to register its observers, and those observers
 * hand results back through the check methods. Favorite clicks go out through observeAddFavorite
 * or observeUnFavorite.
 */
package com.vellelia.android.trueyou.ui.articledetail

import android.os.Bundle

import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.ArticleDetailModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent

interface ArticleDetailContract {

    interface ViewInf {

        fun observeArticleDetail()

        /**
         * Called by the presenter after it has toggled the stored flag on, with a favorite model
         * built from the article.
         */
        fun observeAddFavorite(favoriteModel: FavoriteModel)

        fun observeUnFavorite(favoriteModel: FavoriteModel)

        fun observeError()

        fun observeErrorFavorite()

        fun observeErrorUnFavorite()

        fun observeLoading()

        fun renderArticleDetailWebView(detail: String)

        fun setFavoriteImage(resId: Int)

        fun showFavoriteButton()

        fun showTryAgain(errorCode: String)

        fun showTitleArticleDetail(title: String)

        fun openDialogErrorOverLimit()

        fun hideFavoriteButton()

        fun hideTryAgain()

        fun hideProgressWebView()

        fun showProgressWebView()

        fun setProgressWebView(progress: Int)

        fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String)

        fun sendAnalyticTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle)

        fun onPressBack()

        fun openLoginView()

        fun gotoFavoritePage()

    }

    interface PresenterInf {

        /**
         * Takes a nullable model; the presenter stores it even when it is null, and later favorite
         * clicks act only on a stored non-null model.
         */
        fun checkArticleDetailForApplyArticleDetailWebView(articleDetailModel: ArticleDetailModel?)

        fun checkErrorFavoriteResponse(errorResponseModel: ErrorResponseModel?)

        fun checkErrorResponse(errorResponseModel: ErrorResponseModel?)

        fun checkErrorUnFavoriteResponse(errorResponseModel: ErrorResponseModel?)

        fun initial(id: String, openFrom: String, shelfId: String, shelfName: String)

        fun onFavoriteClicked(isLogin: Boolean)

        fun onDialogCancelClicked()

        fun onDialogGotoFavoritePageClicked(dialogType: TrueYouDialogType)

        fun onBackClicked()

        fun onProgressWebViewChange(progress: Int)

        fun onCheckLoginSuccess(loginSuccessEvent: LoginSuccessEvent)
    }
}
