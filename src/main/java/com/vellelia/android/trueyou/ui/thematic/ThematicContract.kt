/*
 * Defines the two-way contract for the thematic screen: the presenter receives setup arguments,
 * loaded data or errors, and user taps, and it answers by calling view methods that show or hide
 * sections, fill them, navigate or send analytics. The view is expected to call initial first,
 * then feed results back through checkThematicResponse or checkErrorResponse.
 */
package com.vellelia.android.trueyou.ui.thematic

import android.os.Bundle

import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.ViewTypeModel
import com.vellelia.android.trueyou.domain.model.thematic.ThematicDetailModel

interface ThematicContract {
    interface PresenterInf {
        /**
         * Must run before any other presenter method, since it stores the thematic id that the
         * others rely on.
         */
        fun initial(
            thematicId: String
            , openFrom: String
            , shelfId: String
            , shelfName: String
        )

        fun checkErrorResponse(
            errorResponseModel: ErrorResponseModel?
        )

        fun checkThematicResponse(
            thematicDetailModel: ThematicDetailModel?
        )

        fun onTryAgainClicked()
        fun onBackClicked()
        fun onFavoriteClicked()
        fun onShareClicked()
        fun onSeeMoreDetailClicked()

        fun onItemThematicClicked(
            dscShelfModel: DSCShelfModel
        )
    }

    /**
     * Implemented by the screen; every method is a command from the presenter, and none of them
     * returns data.
     */
    interface ViewInf {
        fun observeLoading()
        fun observeErrorResponse()
        /**
         * Starts loading the thematic detail for this id; the presenter calls it again when the
         * user retries.
         */
        fun observeThematic(
            thematicId: String)

        fun showTryAgainView()
        fun hideTryAgainView()
        fun showThematicView()
        fun setTitleThematic(
            title: String)

        fun setBannerThematic(
            urlBanner: String)

        fun setDetailThematic(
            detail: String)

        fun setBackgroundThematic(
            urlBackground: String)

        fun showFirstShelfThematic()
        fun hideFirstShelfThematic()
        fun setTitleFirstShelfThematic(
            title: String)

        fun renderFirstShelfThematic(
            listThematic: List<DSCShelfModel>)

        fun setBackgroundFirstShelfThematic(
            colorCode: String)

        fun showShelfThematic()
        fun hideShelfThematic()
        fun renderShelfThematic(
            listThematic: List<ViewTypeModel>)

        fun showShareButton()
        fun hideShareButton()
        /**
         * Receives the thematic's id, title, detail text and an image for sharing; the presenter
         * passes the banner as the image.
         */
        fun openDialogShare(
            id: String
            , title: String
            , description: String
            , imageThumb: String
        )

        fun openMerchantDetail(
            merchantId: String
        )
        fun openPrivilegeDetail(
            privilegeId: String
        )
        fun openArticleDetail(
            articleId: String
        )

        fun openMoreDetail(
            moreDetail: String
        )
        fun goBack()

        fun sendAnalyticsTrackEvent(
            firebaseAnalyticsEvent: String, eventModel: Bundle
        )

        fun sendDataAnalyticsScreen(
            firebaseAnalyticsScreen: String
        )
    }
}
