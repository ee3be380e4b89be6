/*
 * Drives the thematic screen through plain view calls: initial stores the id and source details,
 * then asks the view to observe loading, errors and the thematic detail, and the results come back
 * through checkThematicResponse or checkErrorResponse. A loaded model with a non-empty id fills
 * the header and two shelf sections; anything else shows the try-again view. The loaded model and
 * its detail text are kept for later share and read-more taps, and each response outcome sends a
 * screen name plus a view event to analytics.
 */
package com.vellelia.android.trueyou.ui.thematic

import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.thematic.ThematicDetailModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics

class ThematicPresenter(var view: ThematicContract.ViewInf) :
    ThematicContract.PresenterInf {
    /**
     * Set only in initial; any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mThematicId: String
    /**
     * Stays null until a response with a non-empty id arrives, so share does nothing before that.
     */
    private var mThematicModel: ThematicDetailModel? = null
    private var mOpenFrom: String = ""
    private var mShelfId: String = ""
    private var mShelfName: String = ""
    private var mThematicDetail: String = ""


    /**
     * Builds the view event with contentType fixed to the article type; before a successful load,
     * the title comes from a null model.
     */
    private fun sendDataAnalyticsView(firebaseAnalyticsScreen: String, status: String) {
        val readModel = ReadViewModel(
            cmsId = mThematicId,
            privilegeName = mThematicModel?.titleThematic.checkEmptyAnalytics(""),
            contentType = DSCShelfType.ARTICLE.mValue,
            status = status,
            referringUrl = mOpenFrom,
            shelfId = mShelfId,
            shelfName = mShelfName
        )

        this.view.sendDataAnalyticsScreen(firebaseAnalyticsScreen)
        this.view.sendAnalyticsTrackEvent("view", readModel.toBundle())
    }

    override fun initial(
        thematicId: String
        , openFrom: String
        , shelfId: String
        , shelfName: String
    ) {
        mThematicId = thematicId
        mOpenFrom = openFrom.checkEmptyAnalytics("")
        mShelfId = shelfId.checkEmptyAnalytics("")
        mShelfName = shelfName.checkEmptyAnalytics("")

        this.view.observeLoading()
        this.view.observeErrorResponse()
        this.view.observeThematic(mThematicId)
    }

    /**
     * Sends the error code's value as the analytics status and shows try-again; a null model does
     * nothing.
     */
    override fun checkErrorResponse(
        errorResponseModel: ErrorResponseModel?) =
        errorResponseModel?.let {
            this.sendDataAnalyticsView("discovery_campaign", it.errorCode.mValue)
            this.view.showTryAgainView()
        } ?: run {
        }

    override fun checkThematicResponse(
        thematicDetailModel: ThematicDetailModel?) =
        thematicDetailModel?.let {
            // An empty id is handled like a missing response: try-again is shown, and both shelves
            // and the share button are hidden.
            if (thematicDetailModel.id.isNotEmpty()) {
                mThematicModel = it

                this.view.hideTryAgainView()
                this.view.showThematicView()
                this.view.showShareButton()
                this.view.setTitleThematic(it.titleThematic)
                this.view.setBannerThematic(it.imageInfoThematic.banner)
                this.view.setDetailThematic(it.detailThematic)
                mThematicDetail = it.detailThematic
                this.view.setBackgroundThematic(it.imageInfoThematic.backgroundThematic)

                //first shelf
                this.view.showFirstShelfThematic()
                this.view.setTitleFirstShelfThematic(it.titleFirstShelf)
                // The first shelf's title is set before the list is checked, and the whole section
                // is hidden if the list is empty; its background color is applied only when there
                // are items and a non-empty color code.
                if (it.listDscShelvesFirst.isNotEmpty()) {
                    this.view.renderFirstShelfThematic(it.listDscShelvesFirst)
                    if (it.backgroundColorFirstShelf.isNotEmpty()) {
                        this.view.setBackgroundFirstShelfThematic(it.backgroundColorFirstShelf)
                    }
                } else {
                    this.view.hideFirstShelfThematic()
                }

                //shelf
                if (it.thematicShelvesModelList.isNotEmpty()) {
                    this.view.showShelfThematic()
                    this.view.renderShelfThematic(it.thematicShelvesModelList)
                    this.sendDataAnalyticsView("discovery_campaign", "200")
                } else {
                    this.view.hideShelfThematic()
                    this.sendDataAnalyticsView("discovery_campaign", "200")
                }
            } else {
                this.view.showTryAgainView()
                this.view.hideFirstShelfThematic()
                this.view.hideShelfThematic()
                this.view.hideShareButton()
                this.sendDataAnalyticsView("discovery_campaign", "200")
            }
        } ?: run {
            this.view.showTryAgainView()
            this.view.hideFirstShelfThematic()
            this.view.hideShelfThematic()
            this.view.hideShareButton()
            this.sendDataAnalyticsView("discovery_campaign", "200")
        }

    /**
     * Re-requests the same id that initial stored.
     */
    override fun onTryAgainClicked() {
        this.view.observeThematic(mThematicId)
    }

    override fun onBackClicked() = this.view.goBack()

    override fun onFavoriteClicked() {
    }

    /**
     * Shares the last loaded model, using its banner as the thumbnail.
     */
    override fun onShareClicked() =
        mThematicModel?.let {
            this.view.openDialogShare(
                it.id,
                it.titleThematic,
                it.detailThematic,
                it.imageInfoThematic.banner
            )
        } ?: run {
        }

    override fun onSeeMoreDetailClicked() {
        this.view.openMoreDetail(mThematicDetail)
        this.sendDataAnalyticsView("thematic_readmore", "200")
    }

    /**
     * Opens the detail screen that matches the item type, using the item id; any other type is
     * ignored.
     */
    override fun onItemThematicClicked(dscShelfModel: DSCShelfModel) {
        when (dscShelfModel.type) {
            DSCShelfType.MERCHANT -> {
                this.view.openMerchantDetail(dscShelfModel.id)
            }
            DSCShelfType.PRIVILEGE -> {
                this.view.openPrivilegeDetail(dscShelfModel.id)
            }
            DSCShelfType.ARTICLE -> {
                this.view.openArticleDetail(dscShelfModel.id)
            }
            else -> {
            }
        }
    }
}
