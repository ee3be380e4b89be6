/*
 * Pages through the user's 7-Eleven coupons and turns load results and errors into view state.
 * loadMySevenElevenCoupon asks the view to observe a page. The results come back through
 * checkMySevenElevenCoupon, and failures come back through checkErrorResponse. isLoading, page,
 * pageTotal and listStoreAllData are shared by these calls and by scroll handling, and each load
 * must end in one of the two check methods, or isLoading stays true and paging stops.
 */
package com.vellelia.android.trueyou.ui.seveneleven.mycoupons

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.MySevenElevenCouponModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.firebase.analytics.LoginEventModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel

class MySevenElevenCouponsPresenter(var view: MySevenElevenCouponsContract.ViewInf) : MySevenElevenCouponsContract.PresenterInf {

    private var isLoading = false
    private var page = 0
    private var pageTotal = 0
    /**
     * Holds every coupon received since the last page-1 load; item-click dialogs index into it.
     */
    private val listStoreAllData = mutableListOf<MySevenElevenCouponModel>()
    private var openFrom = ""

    override fun initial(isLogin: Boolean, startPage: Int, openFrom: String) {
        this.openFrom = openFrom
        view.observeLoading()
        view.startTraceLoading()
        view.hideDialogMyCouponsDetail()
        if (isLogin) {
            view.hideViewRequireLogin()
            // The load starts before error observation is set up; in the logged-out branch neither
            // call is made.
            loadMySevenElevenCoupon(startPage)
            view.observeErrorResponse()
        } else {
            view.stopTraceLoading()
            view.clearListMySevenCoupon()
            view.showViewRequireLogin()
        }
    }

    override fun onItemMyCouponClicked(position: Int) {
        view.showDialogMyCouponsDetail(position, listStoreAllData)
    }

    override fun onItemEmptyCouponClicked() {
        view.gotoSevenBrows()
    }

    override fun onLearnMoreClicked() {
        view.observeNonTrueFaqId()
    }

    override fun onMappingClicked() {
        view.openMappingView()
    }

    override fun onLoginClicked() {
        view.openLoginView()
    }

    override fun onBackClicked() {
        view.goBack()
    }

    /**
     * The trailing analytics and loading reset run even for a null model, which sends an empty
     * status.
     */
    override fun checkErrorResponse(errorResponseModel: ErrorResponseModel?) {
        if (errorResponseModel != null) {
            when (errorResponseModel.errorCode) {
                ErrorCodeType.USER_NON_TRUE_CUSTOMER -> {
                    view.showViewNonTrue()
                    view.hideViewRequireMapping()
                    view.hideViewTryAgain()
                }
                ErrorCodeType.USER_NON_MAPPING -> {
                    view.hideViewNonTrue()
                    view.showViewRequireMapping()
                    view.hideViewTryAgain()
                }
                ErrorCodeType.NOT_FOUNT_711_DATA_NOT_FOUND -> {
                    view.hideViewNonTrue()
                    view.hideViewRequireMapping()
                    view.hideViewTryAgain()
                    view.hideLoading()
                    // With no data, the list is cleared and padded to six placeholders. The
                    // padding goes into listStoreAllData itself because addThumbCoupons returns
                    // the same list.
                    listStoreAllData.clear()
                    val listMyCoupons = addThumbCoupons(listStoreAllData)
                    view.renderMySevenElevenCoupon(listMyCoupons)
                }
                ErrorCodeType.OTHER_ERROR_FROM_TYC -> {
                    view.showViewTryAgain(true, errorResponseModel.errorResponseCode)
                }
                else -> {
                    view.showViewTryAgain(true, errorResponseModel.errorCode.mValue)
                }
            }
        }
        val errorCode = errorResponseModel?.errorCode?.mValue ?: ""
        sendDataAnalyticsView(errorCode)
        isLoading = false
        view.hideLoadMore()
        view.hideLoading()
        view.stopTraceLoading()
    }

    override fun checkNonTrueFaqId(nonTrueFAQId: String?) {
        if (nonTrueFAQId != null && nonTrueFAQId.isNotEmpty()) {
            view.openFaqsDetailView(nonTrueFAQId)
        } else {
            view.showDialogError(R.string.txt_error_default, R.string.txt_ok)
        }
    }

    override fun onCheckLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        with(view) {
            val loginEventModel = LoginEventModel(ssoId = loginSuccessEvent.ssoId,
                    status = "200")
            sendAnalyticsTrackEvent("login", loginEventModel.toBundle())
            sendAnalyticsTrackScreen("7_eleven_my_coupon")
        }
    }

    override fun checkMySevenElevenCoupon(sevenElevenList: List<MySevenElevenCouponModel>?) {
        val listMyCoupons = mutableListOf<MySevenElevenCouponModel>()
        with(view) {
            hideLoading()
            hideLoadMore()
            isLoading = false
            if (sevenElevenList != null) {
                for (list in sevenElevenList) {
                    // page and pageTotal are taken from each item, so the last item's values win.
                    // An empty list leaves them unchanged.
                    page = list.page
                    pageTotal = list.totalPage
                    listMyCoupons.add(list)
                    listStoreAllData.add(list)
                }
                // Only the new page's items are padded, so placeholders never enter
                // listStoreAllData here.
                val list = addThumbCoupons(listMyCoupons)
                if (list.size > 0) {
                    view.renderMySevenElevenCoupon(list)
                }
                sendDataAnalyticsView("200")
            }
            view.stopTraceLoading()
        }
    }

    /**
     * Pads to six items only when page is 0 or 1. For example, with 2 items, i runs over 0..4,
     * which adds 5 placeholders for 7 in total. The list passed in is modified and returned, not
     * copied.
     */
    private fun addThumbCoupons(listStore: MutableList<MySevenElevenCouponModel>): MutableList<MySevenElevenCouponModel> {
        var list = listStore
        if (listStore.size < 6 && (page == 1 || page == 0)) {
            for (i in 0..5 - listStore.size) {
                list.add(setDefaultValueSevenCoupon())
            }
        }
        return list
    }

    /**
     * empty placeholder coupon used to fill the first page
     */
    private fun setDefaultValueSevenCoupon(): MySevenElevenCouponModel {
        return MySevenElevenCouponModel()
    }

    override fun loadMySevenElevenCoupon(page: Int) {
        isLoading = true

        // Page 1 resets the view and the stored list, so later pages append and a reload starts
        // fresh.
        if (page == 1) {
            view.showLoading()
            view.clearListMySevenCoupon()
            view.hideViewNonTrue()
            view.hideViewRequireMapping()
            view.hideViewTryAgain()
            listStoreAllData.clear()
        }
        view.observeMySevenElevenCoupon(page)
    }

    override fun callOnScrollChanged(lastInScreen: Int, totalItemCount: Int) = with(view) {
        // load the next page once the end of the list is reached
        if (isLoading) return@with
        if (lastInScreen >= totalItemCount) {
            showLoadMore()
            // For example, page 2 of 3 loads page 3. At page 3 of 3, the load-more indicator is
            // shown and then hidden at once.
            if (page < pageTotal) {
                loadMySevenElevenCoupon(page + 1)
            } else {
                hideLoadMore()
            }
        }
    }

    private fun sendDataAnalyticsView(errorCode: String) {
        val eventModel = ReadViewModel(referringUrl = openFrom,
                status = errorCode
        )
        with(view) {
            sendAnalyticsTrackScreen("7_eleven_my_coupon")
            sendAnalyticsTrackEvent("view", eventModel.toBundle())
        }
    }
}
