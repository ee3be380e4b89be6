/*
 * Drives the coupon pre-redeem screen: it shows the coupon, decides what the redeem button does,
 * toggles favorites, handles redeem results and errors, and logs analytics. initial stores the
 * coupon, registers the view's observers and hides the content. The content becomes visible only
 * once a point result or a point error arrives, or at once for a guest. Mutable flags carry state
 * between callbacks. mIsLogin, isAlreadyRedeem and isTrueCustomer decide what the redeem and close
 * buttons do, and checkUserLogin resets them whenever login state is re-evaluated.
 */
package com.vellelia.android.trueyou.ui.seveneleven.preredeem

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.AnalyticsDealType
import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.common.NPSType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.ErrorSevenElevenModel
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.RedeemSevenElevenCouponModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo
import com.vellelia.android.trueyou.firebase.analytics.FavoriteAnalyticModel
import com.vellelia.android.trueyou.firebase.analytics.LoginEventModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.firebase.analytics.RedeemEventModel
import com.vellelia.android.trueyou.utils.extension.applyToFavoriteModel
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import com.vellelia.android.trueyou.utils.extension.pointFormat

class DialogPreRedeemPresenter(var view: DialogPreRedeemContract.ViewInf) : DialogPreRedeemContract.PresenterInf {

    /**
     * Assigned only in initial when a non-null coupon arrives; any method reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mSevenElevenCoupon: SevenElevenCouponModel

    /**
     * Updated by checkLanguage; it picks the Thai or English server error text in
     * checkErrorSevenElevenResponse.
     */
    private var language = LanguageType.THAI.mValue
    private var mIsLogin = false
    /**
     * Set after a successful redeem; from then on, both redeem and close start the NPS flow
     * instead of redeeming or closing.
     */
    private var isAlreadyRedeem = false
    /**
     * Becomes false on a USER_NON_TRUE_CUSTOMER point error, which sends redeem to the FAQ lookup;
     * setPoint with a real balance and checkUserLogin restore it.
     */
    private var isTrueCustomer = true
    /**
     * Sent as referringUrl in every analytics event; the first barcode view event overwrites it.
     */
    private var openFrom = ""

    /**
     * Resets the per-session flags before branching. A logged-in user's view stays hidden until
     * setPoint or checkErrorPointResponse reveals it, while a guest sees it at once with a login
     * button.
     */
    private fun checkUserLogin(isLogin: Boolean) {
        mIsLogin = isLogin
        isAlreadyRedeem = false
        isTrueCustomer = true
        if (isLogin) {
            view.setTextRedeemButton(R.string.btn_special_deals_redeem_point)
            view.observeErrorPoint()
            view.observePoint()
        } else {
            view.showViewPreRedeem()
            view.hidePointSection()
            view.hideBarCode()
            view.setTextRedeemButton(R.string.txt_btn_request_login)
        }
    }

    /**
     * status is "200" on success, or the error code value on a failed redeem.
     */
    private fun sendDataAnalyticsRedeem(status: String) {
        val model = RedeemEventModel(
            redeemPoint = mSevenElevenCoupon.redeemPoint.checkEmptyAnalytics(""),
            dealType = AnalyticsDealType.SEVEN_ELEVEN_COUPON.mValue,
            merchantName = mSevenElevenCoupon.title,
            status = status,
            cmsId = mSevenElevenCoupon.id,
            referringUrl = openFrom
        )
        view.sendAnalyticsTrackEvent("redeem", model.toBundle())
        view.sendAnalyticsTrackScreen("7_eleven_detail")
    }

    /**
     * Once the barcode screen is reported, this event and all later ones name the detail screen as
     * their referrer.
     */
    private fun sendDataAnalyticsView(screenView: String, status: String) {
        if (screenView == "7_eleven_barcode") {
            openFrom = "7_eleven_detail"
        }
        val model = ReadViewModel(
            contentType = DSCShelfType.COUPON.mValue,
            merchantName = mSevenElevenCoupon.title,
            status = status,
            cmsId = mSevenElevenCoupon.id,
            dealType = AnalyticsDealType.SEVEN_ELEVEN_COUPON.mValue,
            referringUrl = openFrom
        )
        view.sendAnalyticsTrackEvent("view", model.toBundle())
        view.sendAnalyticsTrackScreen(screenView)
    }

    private fun sendFavoriteDataAnalyticsEvent(
        sevenElevenCouponModel: SevenElevenCouponModel,
        firebaseAnalyticsEvent: String,
        status: String
    ) {
        val model = FavoriteAnalyticModel(
            dealType = AnalyticsDealType.SEVEN_ELEVEN_COUPON.mValue,
            cmsId = sevenElevenCouponModel.id,
            merchantName = sevenElevenCouponModel.title,
            contentType = DSCShelfType.COUPON.mValue,
            status = status,
            referringUrl = openFrom
        )
        view.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, model.toBundle())
        view.sendAnalyticsTrackScreen("7_eleven_detail")
    }

    /**
     * An empty thumbnail falls back to a placeholder built from the title and expiry date.
     */
    private fun setImageCouponView(sevenElevenCouponModel: SevenElevenCouponModel) {
        if (sevenElevenCouponModel.imageInfo.thumbnail.isNotEmpty()) {
            view.showImageCoupon(sevenElevenCouponModel.imageInfo.thumbnail)
            view.hideImageHolder()
        } else {
            view.hideImageCoupon()
            view.showImageHolder(sevenElevenCouponModel.title, sevenElevenCouponModel.expDate)
        }
    }

    private fun setUnFavorite() {
        mSevenElevenCoupon.isFavorite = false
        view.setFavoriteImage(R.drawable.ic_favorite_inactive_merchant)
    }

    /**
     * A null model leaves the icon untouched. For example, coupon id "A" with dscFavoriteId "A"
     * sets the active icon, and any other id sets the inactive one.
     */
    override fun checkCouponFavorite(favoriteModel: FavoriteModel?) {
        favoriteModel?.let {
            if (mSevenElevenCoupon.id == it.dscFavoriteId) {
                mSevenElevenCoupon.isFavorite = true
                view.setFavoriteImage(R.drawable.ic_favorite_active_merchant)
            } else {
                mSevenElevenCoupon.isFavorite = false
                view.setFavoriteImage(R.drawable.ic_favorite_inactive_merchant)
            }
        }
    }

    /**
     * The over-limit case undoes the optimistic toggle made in onFavoriteClicked. The analytics
     * event is sent for every error, with the code value or the checkEmptyAnalytics default as
     * status.
     */
    override fun checkErrorFavoriteResponse(errorResponseModel: ErrorResponseModel?) {
        if (errorResponseModel?.errorCode == ErrorCodeType.FAVORITE_OVER_LIMIT) {
            setUnFavorite()
            view.showDialogErrorOverLimit()
        }
        sendFavoriteDataAnalyticsEvent(
            mSevenElevenCoupon,
            "favorite",
            errorResponseModel?.errorCode?.mValue.checkEmptyAnalytics("")
        )
    }

    /**
     * The non-true-customer branch returns early after its own showViewPreRedeem. Any other error,
     * including null, hides points and sets the button text from mIsLogin before the shared
     * showViewPreRedeem below.
     */
    override fun checkErrorPointResponse(errorResponseModel: ErrorResponseModel?) {
        when (errorResponseModel?.errorCode) {
            ErrorCodeType.USER_NON_TRUE_CUSTOMER -> {
                isTrueCustomer = false
                view.hidePointSection()
                view.setTextRedeemButton(R.string.btn_special_deals_learn_more)
                view.showViewPreRedeem()
                return
            }
            else -> {
                if (mIsLogin) {
                    view.hidePointSection()
                    view.setTextRedeemButton(R.string.btn_special_deals_redeem_point)
                } else {
                    view.hidePointSection()
                    view.setTextRedeemButton(R.string.txt_btn_request_login)
                }
            }
        }
        view.showViewPreRedeem()
    }

    /**
     * The analytics event is sent before branching, so every failure is recorded, even those
     * handled by the early-return codes.
     */
    override fun checkErrorSevenElevenResponse(errorSevenEleven: ErrorSevenElevenModel?) {
        val errorIsThai = when (LanguageType.tranValueOf(language)) {
            LanguageType.THAI -> errorSevenEleven?.errorMessageTh ?: ""
            else -> errorSevenEleven?.errorMessageEn ?: ""
        }

        sendDataAnalyticsRedeem(errorSevenEleven?.errorCode?.mValue ?: "")

        when (errorSevenEleven?.errorCode) {
            ErrorCodeType.USER_NON_MAPPING -> {
                view.hidePointSection()
                view.openMappingView()
                return
            }
            ErrorCodeType.BAD_REQUEST_711_VALIDATE_ACCESS_TOKEN -> {
                view.showDialog(R.string.txt_error_non_true_redeem_full, R.string.txt_close)
                return
            }
            ErrorCodeType.OTHER_ERROR_FROM_TYC -> {
                view.showDialogErrorCode(
                    R.string.txt_redeem_default_error,
                    errorSevenEleven?.errorResponseCode.orEmpty(),
                    R.string.txt_close
                )
                return
            }
            ErrorCodeType.FORBIDDEN -> {
                view.showDialogErrorCode(
                    R.string.txt_redeem_default_error,
                    errorSevenEleven?.errorCode?.mValue.orEmpty(),
                    R.string.txt_close
                )
                return
            }
            ErrorCodeType.WHY_ERROR -> {
                view.showDialog(R.string.txt_redeem_default_error, R.string.txt_close)
                return
            }
            else -> {
            }
        }

        // Falls back to the localized message plus two newlines plus the code, for example "msg
        // \n\n E1". With no message it shows the generic error with the code, and it shows nothing
        // when the code is null.
        if (errorIsThai.isNotEmpty()) {
            view.showDialog(
                "$errorIsThai ${"\n".repeat(2)} ${errorSevenEleven?.errorCode?.mValue}",
                R.string.txt_close
            )
        } else {
            errorSevenEleven?.errorCode?.mValue?.let {
                view.showDialogErrorCode(
                    R.string.txt_redeem_default_error,
                    it,
                    R.string.txt_close
                )
            }
        }
    }

    /**
     * Failed unfavorite only reports analytics; the icon state is left as toggled.
     */
    override fun checkErrorUnFavoriteResponse(errorResponseModel: ErrorResponseModel?) {
        sendFavoriteDataAnalyticsEvent(
            mSevenElevenCoupon,
            "remove_favorite",
            errorResponseModel?.errorCode?.mValue.checkEmptyAnalytics("")
        )
    }

    /**
     * A null language keeps the previous value.
     */
    override fun checkLanguage(language: String?) {
        language?.let {
            this.language = language
        }
    }

    /**
     * A missing FAQ id shows a generic error instead of opening an empty detail page.
     */
    override fun checkNonTrueFaqId(nonTrueFAQId: String?) {
        if (nonTrueFAQId.isNullOrEmpty()) {
            view.showDialogError(R.string.txt_error_default, R.string.txt_ok)
        } else {
            view.openFaqsDetailView(nonTrueFAQId)
        }
    }

    /**
     * A null response does nothing. A success swaps the point rows for the barcode, changes the
     * button to done and logs both a redeem event and a barcode view event.
     */
    override fun checkRedeemResponse(redeemCouponModel: RedeemSevenElevenCouponModel?) {
        redeemCouponModel?.let {
            isAlreadyRedeem = true
            view.hideCouponPoint()
            view.hideMyPoint()
            view.showBarCode(it.barcode)
            view.setTextRedeemButton(R.string.txt_done)
            sendDataAnalyticsRedeem("200")
            sendDataAnalyticsView("7_eleven_barcode", "200")
        }
    }

    /**
     * The NPS dialog matching the type opens, and the screen closes in every case, including a
     * null type.
     */
    override fun checkShowNPS(npsType: NPSType?) {
        npsType?.let {
            when (it) {
                NPSType.NPS_SCORE -> view.openNPSDialog()
                NPSType.NPS_RATE_NOW -> view.openNPSRateNowDialog()
                else -> {
                }
            }
        }
        view.closePreRedeem()
    }

    /**
     * Observers are registered and the content hidden before the coupon is examined. The view
     * analytics event is sent only when a coupon is present, because it reads mSevenElevenCoupon.
     */
    override fun initial(sevenElevenCouponModel: SevenElevenCouponModel?, isLogin: Boolean, openFrom: String) {
        this.openFrom = openFrom.checkEmptyAnalytics("")
        view.observeLoading()
        view.observeLanguage()
        view.observeErrorFavoriteResponse()
        view.observeErrorUnFavoriteResponse()
        view.observeErrorSevenElevenResponse()
        view.observeErrorPoint()
        view.startTraceLoading()
        view.hideViewPreRedeem()

        if (sevenElevenCouponModel != null) {
            mSevenElevenCoupon = sevenElevenCouponModel
            view.obFavoriteContent(mSevenElevenCoupon.id)
            if (mSevenElevenCoupon.isFavorite) {
                view.setFavoriteImage(R.drawable.ic_favorite_active_merchant)
            } else {
                view.setFavoriteImage(R.drawable.ic_favorite_inactive_merchant)
            }

            view.setCouponView(mSevenElevenCoupon)
            setImageCouponView(mSevenElevenCoupon)
        } else {
            view.showDialog(R.string.txt_redeem_default_error, R.string.txt_close)
        }

        checkUserLogin(isLogin)
        if (sevenElevenCouponModel != null) {
            sendDataAnalyticsView("7_eleven_detail", "200")
        }
    }

    override fun onCheckLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        val model = LoginEventModel(
            ssoId = loginSuccessEvent.ssoId,
            status = "200"
        )
        view.sendAnalyticsTrackEvent("login", model.toBundle())
        view.sendAnalyticsTrackScreen("7_eleven_detail")
    }

    /**
     * After a redeem, closing goes through the NPS check, which closes the screen itself in
     * checkShowNPS.
     */
    override fun onCloseClicked() {
        if (isAlreadyRedeem) {
            view.observeGetShowNPS()
        } else {
            view.closePreRedeem()
        }
    }

    override fun onDialogLeftClicked() {

    }

    /**
     * Only the over-limit dialog's right button navigates; it leads to the favorites list.
     */
    override fun onDialogRightClicked(trueYouDialogType: TrueYouDialogType) {
        when (trueYouDialogType) {
            TrueYouDialogType.FAVORITE_OVER_LIMIT -> view.gotoFavoritePage()
            else -> {
            }
        }
    }

    /**
     * The toggle is optimistic, flipping the flag and icon before the request. For example, false
     * becomes true and calls obAddFavorite, while checkErrorFavoriteResponse reverts it on
     * over-limit.
     */
    override fun onFavoriteClicked(isLogin: Boolean) {
        if (isLogin) {
            mSevenElevenCoupon.isFavorite = !mSevenElevenCoupon.isFavorite
            if (mSevenElevenCoupon.isFavorite) {
                view.obAddFavorite(mSevenElevenCoupon.applyToFavoriteModel(mSevenElevenCoupon.isFavorite))
                view.setFavoriteImage(R.drawable.ic_favorite_active_merchant)
            } else {
                view.obUnFavorite(mSevenElevenCoupon.applyToFavoriteModel(mSevenElevenCoupon.isFavorite))
                view.setFavoriteImage(R.drawable.ic_favorite_inactive_merchant)
            }
        } else {
            view.openLoginView()
        }
    }

    override fun onMyCouponClicked() {
        view.gotoMyCoupon()
    }

    /**
     * Checks run in priority order: an earlier redeem first, then login, then customer type, which
     * chooses between redeeming and looking up the non-true FAQ.
     */
    override fun onRedeemClicked(isLogin: Boolean) {
        if (isAlreadyRedeem) {
            view.observeGetShowNPS()
        } else if (isLogin) {
            if (isTrueCustomer) {
                view.observeRedeemSevenElevenCoupon(mSevenElevenCoupon.id)
            } else {
                view.observeNonTrueFaqId()
            }
        } else {
            view.openLoginView()
        }
    }

    override fun onTermAndConditionClicked() {
        view.showTermAndConditionDialog(mSevenElevenCoupon.termAndCondition)
    }

    /**
     * Reloads favorite state and reruns login setup, which also clears isAlreadyRedeem and resets
     * isTrueCustomer.
     */
    override fun refreshViewAfterMapping(isLogin: Boolean) {
        view.obFavoriteContent(mSevenElevenCoupon.id)
        checkUserLogin(isLogin)
    }

    /**
     * -1 is the no-point sentinel, the same value as DEFAULT_ERROR_POINT. In both branches the
     * loading trace stops, the view becomes visible and the barcode stays hidden.
     */
    override fun setPoint(truePointInfo: TruePointInfo) {
        if (truePointInfo.point != -1) {
            isTrueCustomer = true
            view.setTextRedeemButton(R.string.btn_special_deals_redeem_point)
            view.showPointSection()
            view.renderUserPoint(truePointInfo.point.pointFormat())
        } else {
            view.hidePointSection()
        }
        view.stopTraceLoading()
        view.showViewPreRedeem()
        view.hideBarCode()
    }
}

const val DEFAULT_ERROR_POINT: Int = -1
const val DEFAULT_ERROR_MESSAGE: String = ""
