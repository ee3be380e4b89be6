/*
 * Declares the main screen's contract as two nested interfaces: a Presenter that takes screen
 * events, login state and loaded results, and a View that offers display, navigation, analytics,
 * push-token and observation calls. The interfaces fix only signatures. Any order of calls and all
 * shared state belong to the classes that implement them. Many Presenter inputs are nullable,
 * while the matching View outputs are non-null, so an implementation resolves null before it
 * passes values on.
 */
package com.vellelia.android.trueyou.ui.main

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse
import com.vellelia.android.trueyou.common.DeepLinkType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.common.UserCardType
import com.vellelia.android.trueyou.domain.model.AnnouncePopupConfigModel
import com.vellelia.android.trueyou.domain.model.SlidingMenuModel
import com.vellelia.android.trueyou.domain.model.UserInfoModel
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo
import com.vellelia.android.trueyou.firebase.analytics.UserProperties

/**
 * MainContract has no members of its own. It only groups the two nested interfaces so that
 * implementers refer to MainContract.Presenter and MainContract.View.
 */
interface MainContract {

    //region Presenter

    interface Presenter {
        fun onCreateCameraView()

        /**
         * Here the page is an Int, but the View's open methods take lastedPage as a String, so an
         * implementation must keep the two forms consistent.
         */
        fun onInit(lastedPage: Int, isLogin: Boolean, deviceId: String)

        fun showDialogDetailSettingCamera()

        fun shouldShowCameraDialogSystem(isShow: Boolean)

        fun verifiedPermissionCamera()

        fun onBottomNavigationChange(position: Int)

        /**
         * The Boolean? gives three states (true, false and null), so an implementation must decide
         * what null means.
         */
        fun checkPermanentlyDenied(isPermanentlyDenied: Boolean?)

        fun refreshCurrentIndexOfBottomNavigation(position: Int)

        fun checkUserLogin(isLogin: Boolean)

        fun checkAfterMapping(isLogin: Boolean)

        /**
         * This accepts a null list, but View.renderSlidingMenu needs a non-null one, so null must
         * be turned into a list or skipped before rendering.
         */
        fun setSlidingMenus(menuList: List<SlidingMenuModel>?)

        fun onSlidingMenuClicked()

        fun onRegisterClicked()
        fun onLoginClicked()
        fun onLogoutClicked()

        fun checkUserChange(userProfile: GetProfileMoreResponse)

        /**
         * Like the other check methods that take nullable values (throwable, point info, card
         * type, language, config), this must cope with a missing result as well as a present one.
         */
        fun checkDataUserInfo(userInfo: UserInfoModel?)

        fun checkErrorUserInfo(throwable: Throwable?)

        fun onSeeYourPointClicked()

        fun checkTruePoint(truePointInfo: TruePointInfo?)

        fun checkTrueCard(trueCardType: UserCardType?)

        fun onUserCardClicked()

        fun onItemSlideMenuClicked(menuId: String, menuName: String)

        /**
         * Only ssoId may be null here; loginFrom is always passed as a value.
         */
        fun checkOnLoginSuccess(ssoId: String?, loginFrom: String, isLogin: Boolean)

        fun checkDataUserRevoke()

        fun checkDataUserLogout(isSuccess: Boolean?, isLogin: Boolean)

        fun onSwitchLanguageClicked()

        fun checkSetFCMToken(isSuccess: Boolean?, isLogin: Boolean)

        fun checkDisplayName(displayName: String?)

        fun initialFCM()

        fun checkAnnounceDialog(isShowAnnounceDialog: Boolean)

        fun onAnnouncementImageClicked(link: String)

        /**
         * Besides the deep link type, this takes the login state and device id, so it can act
         * without asking the View for them; the Parcelable payload may be absent.
         */
        fun handleIntentDeepLink(deepLinkType: DeepLinkType, parcelable: Parcelable?, isLogin: Boolean, deviceId: String, openFrom: String)

        fun resultDialogType(dialogType: TrueYouDialogType?)

        fun checkFCMTokenRefresh(token: String?, isLogin: Boolean)

        fun checkDataChangeLanguage(language: String?, isLogin: Boolean)

        fun checkDataAnnouncePopupConfig(announcePopupConfigModel: AnnouncePopupConfigModel?)
    }

    //endregion

    //region View

    interface View {

        /**
         * The View's methods take only plain values, Android types (Uri, Bundle) and models, so
         * the View can be driven without knowing the Presenter's types.
         */
        fun onShouldShowPermissionCameraDialogSystem(shouldShow: Boolean)

        fun openDialogDetailSettingCamera()

        /**
         * The same String lastedPage parameter runs through all the open methods below that take
         * one.
         */
        fun openCameraView(lastedPage: String)

        fun setLastedPage(position: Int)

        fun showDialogAnnounce(imageUrlAnnounce: String, closeButtonColor: String, link: String)

        fun openViewLoginSSO()

        fun openViewRegisterSSO()

        fun openViewForgotSSO()

        fun setUserName(displayName: String)

        /**
         * The card type arrives here as an Int, whereas Presenter.checkTrueCard receives a
         * UserCardType?, so a conversion from that type to Int lies between them.
         */
        fun setUserCard(type: Int)

        fun setUserCardName(type: Int)

        /**
         * This takes a list of Strings rather than one Int, so it can show several cards at once.
         */
        fun setUserCardAndName(cardTypeList: List<String>)

        fun showUserLoginView()

        fun showUserCardView()

        fun hideUserCardView()

        fun showUserNonLoginView()

        fun setUserPoint(point: String)

        fun setUserPointError()

        fun showTruePointView()

        fun showLoadingTruePoint()

        fun hideLoadingTruePoint()

        fun changeLocalLang(lang: String)

        fun showLoadingMenu()

        fun hideLoadingMenu()

        fun logoutSSO()

        fun closeSlidingMenu()

        fun openSlidingMenu()

        fun sendAnalyticTrackEvent(eventName: String, bundleData: Bundle)

        fun clearIntentExtra()

        fun setFCMUserLogin()

        fun setFCMUserNonLogin()

        fun enableInitAutoFCM()

        /**
         * The token is non-null here, while Presenter.checkFCMTokenRefresh takes a String?, so
         * null tokens must be filtered before this call.
         */
        fun setRefreshFCMUserLogin(token: String)

        fun setRefreshFCMUserNonLogin(token: String)

        fun changeNavigationTabActive(index: Int)

        fun changeNavigationTabInactive(index: Int)

        fun showNotMappingView()

        /**
         * Like the observe methods below, this takes no arguments and returns nothing, so any data
         * it yields must come back by some other path. observeSetLanguage is the only one that
         * takes a value.
         */
        fun obUserChange()

        fun observeAnnouncePopupConfig()

        fun observeSetLanguage(language: String)

        fun setDisableFCMToken()

        fun observeIsSetFCMToken()

        fun observeUserInfo()

        fun observeTruePointLoading()

        fun observeSlidingMenuList()

        fun observeUserProfile()

        fun observeLanguage()

        fun observeErrorUserInfo()

        fun renderSlidingMenu(listMenus: List<SlidingMenuModel>)

        fun openAboutApp(lastedPage: String)

        fun showToast(message: String)

        fun showAvatarImageProfile(imageUrl: String)

        fun navigateToUri(uri: Uri)

        fun navigateToMerchantDetail(id: String, idType: String)

        fun showLanguageImage(languageImage: Int)

        fun setAnalyticsUserProperties(userProperties: UserProperties)

        fun sendFirebaseAnalyticsScreen(screenName: String)

        fun goToSettingPermission()

        fun checkCameraPermission()

        fun openDialogMapProduct()

        fun openHistory(lastedPage: String)

        fun openMySevenCoupons(lastedPage: String)

        fun openFree(lastedPage: String)

        fun openFreeAnnouncement(lastedPage: String)

        fun openSevenEleven(lastedPage: String)

        fun openTrueBonus(lastedPage: String)

        fun openFAQs(lastedPage: String)

        fun navigateToArticle(idArticle: String)

        fun openDiscover(lastedPage: String)

        fun navigateToMultiplePrivilege(merchantId: String, privilegeId: String)

        fun openFreeTodayDetail(lastedPage: String)

        fun openFavorite(lastedPage: String)

        fun openTruePoint(lastedPage: String)

        fun openCardView()

        fun openAccountTrueId()

    }

    //endregion

}
