package com.vellelia.android.trueyou.ui.seveneleven.preredeem

import android.os.Bundle
import com.vellelia.android.trueyou.common.NPSType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.ErrorSevenElevenModel
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.RedeemSevenElevenCouponModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo

interface DialogPreRedeemContract {
    /**
     * Rendering, navigation, analytics and data-request hooks the presenter calls; the view keeps
     * no redeem or login logic of its own.
     */
    interface ViewInf {
        fun setTextRedeemButton(textId: Int)
        fun openNPSRateNowDialog()
        fun openNPSDialog()
        fun setCouponView(sevenElevenCoupon: SevenElevenCouponModel)
        fun showViewPreRedeem()
        fun hideViewPreRedeem()
        fun closePreRedeem()
        fun sendAnalyticsTrackEvent(key: String, item: Bundle)
        fun sendAnalyticsTrackScreen(tag: String)
        fun openLoginView()
        fun openMappingView()
        fun gotoMyCoupon()
        /**
         * The Int overloads take string resource ids, while the String overloads take text that is
         * already resolved, such as a server error message.
         */
        fun showDialog(msgId: Int, textRight: Int)
        fun showDialog(msgId: Int, textLeft: Int, textRight: Int)
        fun showDialog(msg: String, textRight: Int)
        fun showDialog(msg: String, textLeft: Int, textRight: Int)
        fun showDialog(msg: String, textLeft: String, textRight: String)
        fun showDialogError(resIdMessage: Int, resIdDone: Int)
        /**
         * code is shown beside the message, so the user can quote the raw error or response code.
         */
        fun showDialogErrorCode(resIdMessage: Int, code: String, resIdButton: Int)
        fun showTermAndConditionDialog(message: String)
        fun showBarCode(barcode: String)
        fun showImageCoupon(url: String)
        fun showPointSection()
        fun hideBarCode()
        fun hidePointSection()
        fun hideImageCoupon()
        fun hideImageHolder()
        fun hideMyPoint()
        fun hideCouponPoint()
        fun showImageHolder(title: String, expireDate: String)
        fun setFavoriteImage(drawable: Int)
        fun openFaqsDetailView(nonTrueFAQId: String)
        fun gotoFavoritePage()
        fun observeErrorPoint()
        fun observeErrorSevenElevenResponse()
        fun observeErrorFavoriteResponse()
        fun observeErrorUnFavoriteResponse()
        fun observeRedeemSevenElevenCoupon(couponId: String)
        fun observePoint()
        fun obFavoriteContent(contentId: String)
        fun obAddFavorite(favoriteModel: FavoriteModel)
        fun obUnFavorite(favoriteModel: FavoriteModel)
        fun observeGetShowNPS()
        fun observeNonTrueFaqId()
        fun observeLanguage()
        fun observeLoading()
        fun startTraceLoading()
        fun stopTraceLoading()
        /**
         * Takes text that is already formatted; the presenter passes the point count through
         * pointFormat first.
         */
        fun renderUserPoint(my_available_point: String)
        fun showDialogErrorOverLimit()
    }

    interface PresenterInf {
        /**
         * A null coupon shows a generic error dialog instead of the coupon; openFrom becomes the
         * referrer in every analytics event.
         */
        fun initial(couponInfo: SevenElevenCouponModel?, isLogin: Boolean, openFrom: String)
        fun refreshViewAfterMapping(isLogin: Boolean)
        /**
         * A point value of -1 means no balance is available, so the point section is hidden.
         */
        fun setPoint(truePointInfo: TruePointInfo)
        fun onRedeemClicked(isLogin: Boolean)
        fun onFavoriteClicked(isLogin: Boolean)
        fun onCheckLoginSuccess(event: LoginSuccessEvent)
        fun onTermAndConditionClicked()
        fun onCloseClicked()
        fun onMyCouponClicked()
        fun onDialogLeftClicked()
        /**
         * Only the FAVORITE_OVER_LIMIT dialog type triggers navigation; other types are ignored.
         */
        fun onDialogRightClicked(dialogType: TrueYouDialogType)
        fun checkRedeemResponse(response: RedeemSevenElevenCouponModel?)
        fun checkCouponFavorite(favoriteModel: FavoriteModel?)
        fun checkErrorPointResponse(error: ErrorResponseModel?)
        fun checkErrorSevenElevenResponse(error: ErrorSevenElevenModel?)
        fun checkErrorFavoriteResponse(error: ErrorResponseModel?)
        fun checkErrorUnFavoriteResponse(error: ErrorResponseModel?)
        fun checkShowNPS(npsType: NPSType?)
        fun checkNonTrueFaqId(faqId: String?)
        fun checkLanguage(language: String?)
    }
}
