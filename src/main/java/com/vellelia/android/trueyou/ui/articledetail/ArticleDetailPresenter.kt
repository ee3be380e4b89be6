/*
 * Drives the article detail screen by storing the ids passed to initial, asking the view to
 * register its observers, and reacting to the results those observers pass back through the check
 * methods. The last article model received is the shared state: favorite clicks flip its flag and
 * an over-limit error resets it, and the icon follows that flag. Each load, failure or favorite
 * outcome also sends a screen name and an event bundle through the view. initial must run first,
 * since the stored ids feed the analytics events.
 */
package com.vellelia.android.trueyou.ui.articledetail

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.ArticleDetailModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.firebase.analytics.FavoriteAnalyticModel
import com.vellelia.android.trueyou.firebase.analytics.LoginEventModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.utils.extension.applyToFavoriteModel
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics

class ArticleDetailPresenter(var view: ArticleDetailContract.ViewInf) : ArticleDetailContract.PresenterInf {

    /**
     * Stays null until a detail result arrives, and favorite clicks and favorite analytics do
     * nothing while it is null.
     */
    private var mArticleDetailModel: ArticleDetailModel? = null
    private var mArticleId = ""
    private var mOpenFrom: String = ""
    private var mShelfId: String = ""
    private var mShelfName: String = ""

    /**
     * Reports a view of the article with the given status: "200" on success, or the error code's
     * value on failure. The title is read from the stored model, so this runs after that model is
     * set.
     */
    private fun sendDataAnalyticsView(status: String) {
        view.sendAnalyticsTrackScreen("article_detail")
        view.sendAnalyticTrackEvent("view", ReadViewModel(
                contentType = DSCShelfType.ARTICLE.mValue,
                privilegeName = mArticleDetailModel?.articleDetailTitle.checkEmptyAnalytics(""),
                status = status,
                cmsId = mArticleId,
                referringUrl = mOpenFrom,
                shelfId = mShelfId,
                shelfName = mShelfName
        ).toBundle())
    }


    /**
     * Unlike the view event, this one carries no shelf id or name. It sends only the model's title
     * and id plus where the screen was opened from.
     */
    private fun sendFavoriteDataAnalyticsEvent(articleDetailModel: ArticleDetailModel, firebaseAnalyticsEvent: String, status: String) {
        view.sendAnalyticsTrackScreen("article_detail")
        view.sendAnalyticTrackEvent(firebaseAnalyticsEvent, FavoriteAnalyticModel(
                privilegeName = articleDetailModel.articleDetailTitle,
                cmsId = articleDetailModel.articleDetailId,
                contentType = DSCShelfType.ARTICLE.mValue,
                status = status,
                referringUrl = mOpenFrom
        ).toBundle())
    }

    override fun checkArticleDetailForApplyArticleDetailWebView(articleDetailModel: ArticleDetailModel?) {
        mArticleDetailModel = articleDetailModel
        if (articleDetailModel != null) {
            view.showFavoriteButton()
            view.hideTryAgain()
            if (articleDetailModel.articleDetailTitle.isNotEmpty()) {
                view.showTitleArticleDetail(articleDetailModel.articleDetailTitle)
            }
            if (articleDetailModel.articleDetail.isNotEmpty()) {
                view.renderArticleDetailWebView(articleDetailModel.articleDetail)
            }
            if (articleDetailModel.articleIsFavorite) {
                view.setFavoriteImage(R.drawable.ic_favorite_active_merchant)
            } else {
                view.setFavoriteImage(R.drawable.ic_favorite_inactive_merchant)
            }
        }
        // Runs whether or not a model arrived, and always reports status "200".
        sendDataAnalyticsView("200")
    }

    override fun checkErrorFavoriteResponse(errorResponseModel: ErrorResponseModel?) {
        // Over the limit, the flag that onFavoriteClicked just set to true is put back to false.
        // The icon then shows inactive, and the next tap tries to add again.
        if (errorResponseModel?.errorCode == ErrorCodeType.FAVORITE_OVER_LIMIT) {
            mArticleDetailModel?.articleIsFavorite = false
            view.openDialogErrorOverLimit()
            view.setFavoriteImage(R.drawable.ic_favorite_inactive_merchant)
        }
        mArticleDetailModel?.let { FavoriteModel ->
            sendFavoriteDataAnalyticsEvent(FavoriteModel, "favorite", errorResponseModel?.errorCode?.mValue.checkEmptyAnalytics(""))
        }
    }

    /**
     * A null error model changes nothing. Otherwise the favorite button is hidden, and the error
     * code's value is shown on the retry view and sent as the view status.
     */
    override fun checkErrorResponse(errorResponseModel: ErrorResponseModel?) {
        errorResponseModel?.let { errorModel ->
            view.hideFavoriteButton()
            view.showTryAgain(errorModel.errorCode!!.mValue)
            sendDataAnalyticsView(errorModel.errorCode!!.mValue)
        }
    }

    override fun checkErrorUnFavoriteResponse(errorResponseModel: ErrorResponseModel?) {
        mArticleDetailModel?.let { FavoriteModel ->
            sendFavoriteDataAnalyticsEvent(FavoriteModel, "remove_favorite", errorResponseModel?.errorCode?.mValue.checkEmptyAnalytics(""))
        }
    }

    /**
     * Ids are stored before any observer is registered, so analytics sent from the callbacks those
     * observers trigger already carry them.
     */
    override fun initial(id: String, openFrom: String, shelfId: String, shelfName: String) {
        mArticleId = id
        mOpenFrom = openFrom.checkEmptyAnalytics("")
        mShelfId = shelfId.checkEmptyAnalytics("")
        mShelfName = shelfName.checkEmptyAnalytics("")
        view.observeLoading()
        view.observeError()
        view.observeErrorFavorite()
        view.observeErrorUnFavorite()
        view.observeArticleDetail()
    }

    override fun onFavoriteClicked(isLogin: Boolean) {
        if (isLogin) {
            mArticleDetailModel?.let { articleModel ->
                articleModel.articleIsFavorite = articleModel.articleIsFavorite.not()
                when {
                    articleModel.articleIsFavorite -> {
                        view.observeAddFavorite(articleModel.applyToFavoriteModel(articleModel.articleIsFavorite))
                        view.setFavoriteImage(R.drawable.ic_favorite_active_merchant)
                    }
                    else -> {
                        view.observeUnFavorite(articleModel.applyToFavoriteModel(articleModel.articleIsFavorite))
                        view.setFavoriteImage(R.drawable.ic_favorite_inactive_merchant)
                    }
                }
            }
        } else {
            view.openLoginView()
        }
    }

    override fun onDialogCancelClicked() {}

    override fun onDialogGotoFavoritePageClicked(dialogType: TrueYouDialogType) {
        if (dialogType == TrueYouDialogType.FAVORITE_OVER_LIMIT) {
            view.gotoFavoritePage()
        }
    }

    override fun onBackClicked() {
        view.onPressBack()
    }

    override fun onProgressWebViewChange(progress: Int) {
        // For example, 45 shows the bar and sets it to 45, while 100 or more hides it.
        if (progress < 100) {
            view.showProgressWebView()
            view.setProgressWebView(progress)
        } else {
            view.hideProgressWebView()
        }
    }

    /**
     * A completed login only sends analytics here; it does not repeat the favorite action.
     */
    override fun onCheckLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        view.sendAnalyticTrackEvent("login", LoginEventModel(loginSuccessEvent.ssoId, status = "200").toBundle())
        view.sendAnalyticsTrackScreen("article_detail")
    }
}
