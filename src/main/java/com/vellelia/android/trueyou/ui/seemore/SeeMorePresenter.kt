/*
 * Decides what the see-more screen does on setup, item clicks and loaded data, and calls back into
 * the view for every visible effect. initial stores the analytics context and starts the view's
 * observers. Each shelf list or error that arrives later is rendered or recorded, and both paths
 * send a screen and a view event built from the stored context.
 */
package com.vellelia.android.trueyou.ui.seemore

import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.SeeMoreDSCModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics

class SeeMorePresenter (var view : SeeMoreContract.ViewInf) : SeeMoreContract.PresenterInf {

    private var mId : String = ""
    /* From page */
    private var mOpenFrom : String = ""
    private var mShelfId : String = ""
    private var mShelfName : String = ""

    override fun onBackClicked() {
        this.view.goBack()
    }

    /**
     * The loading and error observers start even when id is null, before the screen is closed; in
     * that case mId stays empty.
     */
    override fun initial(id: String?, openFrom: String, shelfId: String, shelfName: String) {
        mOpenFrom = openFrom.checkEmptyAnalytics("")
        mShelfId = shelfId.checkEmptyAnalytics("")
        mShelfName = shelfName.checkEmptyAnalytics("")

        this.view.observeLoading()
        this.view.observeError()
        if (null == id) {
            this.view.goBack()
            return
        }

        mId = id
        this.view.observeShelfList(id)
    }

    override fun onItemShelfClicked(dscShelf: DSCShelfModel) {
        // Checked in order, so an item with an internal link opens it even if it also has an
        // external link or a type; only merchants need a non-empty id, and an item that matches no
        // branch is ignored.
        when {
            dscShelf.internalBrowser.isNotEmpty() -> this.view.goToInternalBrowser(dscShelf.titleName, dscShelf.internalBrowser, dscShelf.internalHost)
            dscShelf.externalBrowser.isNotEmpty() -> this.view.goToExternalBrowser(dscShelf.externalBrowser)
            dscShelf.type == DSCShelfType.MERCHANT && dscShelf.id.isNotEmpty() -> this.view.goToMerchantDetail(dscShelf.id)
            dscShelf.type == DSCShelfType.PRIVILEGE -> this.view.goToPrivilegeDetail(dscShelf.id)
            dscShelf.type == DSCShelfType.ARTICLE -> this.view.goToArticleDetail(dscShelf.id)
            dscShelf.type == DSCShelfType.THEMATIC -> this.view.goToThematicDetail(dscShelf.id)
        }
    }

    override fun checkShelfList(seeMoreDSCShelf: SeeMoreDSCModel?) {
        // A null model renders nothing and sends no analytics; a loaded one is logged with status
        // 200.
        seeMoreDSCShelf?.apply {
            this@SeeMorePresenter.view.renderHeader(this)
            this@SeeMorePresenter.view.renderShelfList(this.listDSCShelf)

            this@SeeMorePresenter.sendDataAnalyticsView("200")
        }
    }

    override fun checkErrorResponse(errorResponseModel: ErrorResponseModel?) {
        // A null model or a null error code yields an empty status, which is still sent.
        val errorCode = errorResponseModel?.errorCode?.mValue ?: ""
        this@SeeMorePresenter.sendDataAnalyticsView(errorCode)
    }

    private fun sendDataAnalyticsView(status: String) {
        // The fields are set in initial before any observer starts, so every status sent from here
        // carries the shelf context.
        val readViewModel = ReadViewModel(
            contentType = DSCShelfType.SHELF.mValue,
            status = status,
            cmsId = mId,
            referringUrl = mOpenFrom,
            shelfId = mShelfId,
            shelfName = mShelfName
        )
        this@SeeMorePresenter.view.apply {
            sendAnalyticsTrackScreen("discovery_seemore")
            sendAnalyticTrackEvent("view", readViewModel.toBundle())
        }
    }
}
