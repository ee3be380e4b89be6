/*
 * Drives the main screen's view by turning user actions, deep links and loaded account data into
 * calls on MainContract.View, and keeps the analytics values those calls report. onInit and
 * handleIntentDeepLink set the pending page state (freeStuffType, needOpenHistoryOnMyStuff and the
 * target tab), then onBottomNavigationChange reads that state to pick which page to open. The
 * login result flows through checkUserLogin into observe calls, whose results come back through
 * checkDataUserInfo, checkTruePoint and checkTrueCard. Those methods fill in the analytics fields
 * that sendAnalyticsUserProperties reports. analyticsOpenFrom is handed to the next page opened,
 * then replaced by a label for the page being left, so each opened page is credited to where the
 * user came from.
 */
package com.vellelia.android.trueyou.ui.main

import android.net.Uri
import android.os.Parcelable

import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse
import com.vellelia.android.trueyou.common.BottomNavigationBarType
import com.vellelia.android.trueyou.common.DeepLinkType
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.common.MerchantIdType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.common.UserCardType
import com.vellelia.android.trueyou.domain.model.AnnouncePopupConfigModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.SlidingMenuModel
import com.vellelia.android.trueyou.domain.model.UserInfoModel
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo
import com.vellelia.android.trueyou.firebase.analytics.LoginEventModel
import com.vellelia.android.trueyou.firebase.analytics.MenuEventModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.firebase.analytics.UserProperties
import com.vellelia.android.trueyou.mapper.ErrorResponseMapper
import com.vellelia.android.trueyou.utils.extension.pointFormat
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.parceler.Parcels

class MainPresenter
(
        view: MainContract.View

) : MainContract.Presenter {

    var view: MainContract.View = view
    private val DEFAULT_POSITION_PAGE = BottomNavigationBarType.DISCOVER_PAGE.mValue
    // Index of the tab now shown; onBottomNavigationChange ignores a request for this same index,
    // so other methods reset it to force a reopen.
    private var currentTabIndex = DEFAULT_POSITION_PAGE
    private var analyticsDeviceId: String = ""
    // The analytics fields below are read only by sendAnalyticsUserProperties and the menu/login
    // events, so each must be set before the send that reports it.
    private var analyticsLogin: String = "no"  //"yes" or "no"
    private var analyticsCardUser: String = "nocard"
    private var analyticsTruemoveH: String = ""  //[“yes”, “no”]
    // Referring label handed to whichever page opens next, then overwritten with the label of the
    // page being shown.
    private var analyticsOpenFrom: String =  ""

    // Set by the HISTORY deep link and consumed once by the next switch into the my-stuff tab,
    // which then opens history instead of favorites.
    private var needOpenHistoryOnMyStuff = false

    // Scheme, authority and query-parameter names matched by onAnnouncementImageClicked when
    // routing an announcement link.
    companion object {
        private const val SCHEME_TRUE_YOU = "trueyou"
        private const val SCHEME_HTTP = "http"
        private const val SCHEME_HTTPS = "https"
        private const val AUTHORITY_MERCHANT = "merchant"
        private const val AUTHORITY_ARTICLE = "article"
        private const val AUTHORITY_PRIVILEGE = "privilege"
        private const val PARAMETER_MERCHANT_ID = "merchantid"
        private const val PARAMETER_ORIGINAL_ID = "originalid"
        private const val PARAMETER_ARTICLE_ID = "articleid"
        private const val PARAMETER_PRIVILEGE_ID = "privilegeid"
    }


    // Chooses which free page onBottomNavigationChange opens when the free tab is entered; set by
    // the free deep links and kept until another free deep link changes it.
    enum class FreeStuff {
        HOME,
        TODAY,
        ANNOUNCE
    }

    private var freeStuffType = FreeStuff.HOME

    private fun sendAnalyticsEventMenu(menuName: String) {
        view.sendAnalyticTrackEvent("menu", MenuEventModel(label = menuName).toBundle())
    }

    // Sends the current device, card, TrueMove H and login values as one set, so any value not yet
    // filled in is sent as its default.
    private fun sendAnalyticsUserProperties() {
        view.setAnalyticsUserProperties(
                UserProperties(
                        deviceId = analyticsDeviceId,
                        cardUser = analyticsCardUser,
                        trueMoveH = analyticsTruemoveH,
                        isLogin = analyticsLogin
                )
        )
    }

    // Reports the hamburger menu screen with the current analyticsOpenFrom as referrer; callers
    // reset analyticsOpenFrom only after this call.
    private fun sendDataAnalyticsMenuView() {
        val menuViewAnalyticsModel = ReadViewModel(
                referringUrl = analyticsOpenFrom,
                status = "200")
        view.sendFirebaseAnalyticsScreen("hamburger_menu")
        view.sendAnalyticTrackEvent("view", menuViewAnalyticsModel.toBundle())
    }

    private fun setFCMPushNotification(isLogin: Boolean) {
        if (isLogin) {
            view.setFCMUserLogin()
        } else {
            view.setFCMUserNonLogin()
        }
    }

    // Resets the index to the default rather than to position, so a later onBottomNavigationChange
    // for any other tab passes the same-index check and opens it.
    override fun refreshCurrentIndexOfBottomNavigation(position: Int) {
        currentTabIndex = DEFAULT_POSITION_PAGE
        view.changeNavigationTabInactive(position)
    }

    override fun checkAfterMapping(isLogin: Boolean) {
        checkUserLogin(isLogin)
    }

    override fun checkAnnounceDialog(shouldShowAnnounceDialog: Boolean) {
        if (shouldShowAnnounceDialog) {
            this.view.observeAnnouncePopupConfig()
        }
    }

    override fun checkDataAnnouncePopupConfig(announcePopupConfigModel: AnnouncePopupConfigModel?) {
        if (announcePopupConfigModel != null && announcePopupConfigModel.isActive && announcePopupConfigModel.imageUrl.isNotEmpty()) {
            this.view.showDialogAnnounce(announcePopupConfigModel.imageUrl, announcePopupConfigModel.closeButtonColor, announcePopupConfigModel.link)
        }
    }

    override fun checkDataChangeLanguage(language: String?, isLogin: Boolean) {
        // Toggles the language: English switches to Thai, and any other result of tranValueOf
        // switches to English.
        when (LanguageType.tranValueOf(language)) {
            LanguageType.ENGLISH -> {
                this.view.observeSetLanguage(LanguageType.THAI.mValue)
                this.view.changeLocalLang(LanguageType.THAI.mValue)
            }
            else -> {
                this.view.observeSetLanguage(LanguageType.ENGLISH.mValue)
                this.view.changeLocalLang(LanguageType.ENGLISH.mValue)
            }
        }
        setFCMPushNotification(isLogin)
    }

    // A true user's card and points are read from the model; for other users the card view is
    // hidden and the card is set to "nocard". When the model is null only the card value is reset
    // and no properties are sent.
    override fun checkDataUserInfo(userInfoModel: UserInfoModel?) {
        if (userInfoModel != null) {
            if (userInfoModel.isTrue) {
                analyticsTruemoveH = "yes"
                this.view.showTruePointView()
                checkTruePoint(userInfoModel.truePointInfo)
                // checkTrueCard sends the user properties itself, so this branch needs no separate
                // send.
                checkTrueCard(userInfoModel.cardType)
            } else {
                analyticsTruemoveH = "no"
                analyticsCardUser = "nocard"
                this.view.showTruePointView()
                checkTruePoint(userInfoModel.truePointInfo)
                this.view.hideUserCardView()
                sendAnalyticsUserProperties()
            }
        } else {
            analyticsCardUser = "nocard"
        }
    }

    // A successful logout re-registers push for the given login state, then shows the logged-out
    // view through checkUserLogin(false); a false or null result keeps the logged-in view through
    // checkUserLogin(true).
    override fun checkDataUserLogout(isLogoutSuccess: Boolean?, isLogin: Boolean) {
        if (isLogoutSuccess == true) setFCMPushNotification(isLogin)
        checkUserLogin(isLogoutSuccess != true)
    }

    override fun checkDisplayName(displayName: String?) {
        displayName?.let { this.view.setUserName(it) }
    }

    override fun checkErrorUserInfo(throwable: Throwable?) {
        // Only the user-non-mapping error shows the not-mapped view; every other error, including
        // one that can't be mapped, leaves the points view loading.
        val error = ErrorResponseMapper.fromThrowableApi(throwable)
        if (error.errorCode == ErrorCodeType.USER_NON_MAPPING) {
            this.view.showNotMappingView()
        } else {
            this.view.showLoadingTruePoint()
        }
    }

    override fun checkFCMTokenRefresh(fcmToken: String?, isLogin: Boolean) {
        // A null or empty token is ignored, so nothing is refreshed until a real token arrives.
        if (!fcmToken.isNullOrEmpty()) {
            if (isLogin) {
                this.view.setRefreshFCMUserLogin(fcmToken)
            } else {
                this.view.setRefreshFCMUserNonLogin(fcmToken)
            }
        }
    }

    override fun checkOnLoginSuccess(ssoId: String?, loginFrom: String, isLogin: Boolean) {
        // Only a login started from the hamburger menu sends the login event, with the SSO id
        // passed through checkEmptyAnalytics with the fallback "nologin"; push registration runs
        // for every source.
        when(loginFrom) {
            "hamburger_menu" -> {
                view.sendAnalyticTrackEvent("login", LoginEventModel(ssoId = ssoId.checkEmptyAnalytics("nologin"), status = "200").toBundle())
                view.sendFirebaseAnalyticsScreen("hamburger_menu")
            }
        }
        setFCMPushNotification(isLogin)
    }

    override fun checkPermanentlyDenied(isDenied: Boolean?) {
        if (isDenied == true) this.view.openDialogDetailSettingCamera()
    }

    override fun checkSetFCMToken(isSetFCMToken: Boolean?, isLogin: Boolean) {
        // Registers push once for the current login state, then tells the view to clear the flag
        // so a repeated emission with true doesn't register again.
        if (isSetFCMToken == true) {
            setFCMPushNotification(isLogin)
            this.view.setDisableFCMToken()
        }
    }

    override fun checkTrueCard(trueCard: UserCardType?) {
        if (trueCard != null) {
            // The five colour cards show the card view and report the card value; any other
            // non-null card is hidden and reported as "classic". A null card hides the view but
            // keeps the previous analytics card value.
            when (trueCard) {
                UserCardType.BLUE,
                UserCardType.WHITE,
                UserCardType.GREEN,
                UserCardType.RED,
                UserCardType.BLACK -> {
                    this.view.setUserCardAndName(cardTypeList = listOf(trueCard.mValue))
                    this.view.showUserCardView()
                    analyticsCardUser = trueCard.mValue
                }
                else -> {
                    this.view.hideUserCardView()
                    analyticsCardUser = "classic"
                }
            }
        } else {
            this.view.hideUserCardView()
        }
        // Runs on every path, so user properties are sent even when the card is null.
        sendAnalyticsUserProperties()
    }

    override fun checkTruePoint(truePointInfo: TruePointInfo?) {
        if (truePointInfo != null) {
            val point = truePointInfo.point
            // A negative point value is treated as not loaded yet and keeps the loader; zero or
            // more is formatted and shown. A null info shows the point error instead.
            if (point >= 0) {
                this.view.setUserPoint(point.pointFormat())
                this.view.hideLoadingTruePoint()
            } else {
                this.view.showLoadingTruePoint()
            }
        } else {
            this.view.setUserPointError()
        }
    }

    override fun checkUserChange(getProfileMoreResponse: GetProfileMoreResponse) {
        getProfileMoreResponse.avatar?.let { view.showAvatarImageProfile(it) }
    }

    // Logging in clears the TrueMove H value until user info arrives, and its properties are sent
    // later from checkDataUserInfo. Logging out resets login, card and TrueMove H values and sends
    // them at once.
    override fun checkUserLogin(isLogin: Boolean) {
        if (isLogin) {
            analyticsLogin = "yes"
            analyticsTruemoveH = ""
            this.view.showUserLoginView()
            this.view.observeUserProfile()
            this.view.observeTruePointLoading()
            this.view.observeErrorUserInfo()
            this.view.observeUserInfo()
            this.view.obUserChange()
        } else {
            analyticsLogin = "no"
            analyticsCardUser = "nocard"
            analyticsTruemoveH = ""
            this.view.showUserNonLoginView()
            sendAnalyticsUserProperties()
        }
        // Runs for both states, so the FCM-token flag is watched whether or not the user is logged
        // in.
        this.view.observeIsSetFCMToken()
    }

    override fun handleIntentDeepLink(
        deepLinkType: DeepLinkType,
        parcelable: Parcelable?,
        isLogin: Boolean,
        deviceId: String,
        openFrom: String
    ) {
        // A wrapped ParamContentModel supplies the referrer used by the branches below; without it
        // the previous analyticsOpenFrom is kept.
        parcelable?.let {
            val paramContentModel = Parcels.unwrap<ParamContentModel>(it)
            analyticsOpenFrom = paramContentModel.openFrom.checkEmptyAnalytics("")
        }
        when (deepLinkType) {
            DeepLinkType.HOME -> {
                // onInit with the current index reaches onBottomNavigationChange with an unchanged
                // index, which does nothing, so Discover must be opened explicitly here.
                onInit(currentTabIndex, isLogin, deviceId)
                this.view.openDiscover(analyticsOpenFrom)
                // reset open_from
                analyticsOpenFrom = "discovery"
            }
            DeepLinkType.QR_SCAN -> {
                onInit(currentTabIndex, isLogin, deviceId)
                this.view.checkCameraPermission()
            }
            DeepLinkType.FREE_PAGE -> {
                // freeStuffType is set before onInit because onInit's tab switch reads it to
                // choose between free home, today and announcement.
                freeStuffType = FreeStuff.HOME
                onInit(BottomNavigationBarType.FREE_PAGE.mValue, isLogin, deviceId)
            }
            DeepLinkType.FREE_GIFTS -> {
                freeStuffType = FreeStuff.TODAY
                onInit(BottomNavigationBarType.FREE_PAGE.mValue, isLogin, deviceId)
            }
            DeepLinkType.FREE_GIFTS_ANNOUNCE -> {
                freeStuffType = FreeStuff.ANNOUNCE
                onInit(BottomNavigationBarType.FREE_PAGE.mValue, isLogin, deviceId)
            }
            // onInit's tab switch sets the referrer to "my_stuffs_home"; assigning afterwards
            // replaces it with the deep-link label for the next page opened.
            DeepLinkType.FAVORITES -> {
                onInit(BottomNavigationBarType.MY_STUFF_PAGE.mValue, isLogin, deviceId)
                analyticsOpenFrom = "my_stuffs_favorites"
            }
            DeepLinkType.HISTORY -> {
                // The flag must be set before onInit so the tab switch opens history; if the
                // my-stuff tab is already current the switch is skipped and the flag stays
                // pending.
                needOpenHistoryOnMyStuff = true
                onInit(BottomNavigationBarType.MY_STUFF_PAGE.mValue, isLogin, deviceId)
                analyticsOpenFrom = "my_stuffs_history"
            }
            DeepLinkType.MENU -> {
                onInit(currentTabIndex, isLogin, deviceId)
                this.view.openSlidingMenu()
                // Waits 500 ms on the computation scheduler, then sends the menu view on the main
                // thread. Errors are ignored, so a failed timer sends no menu analytics.
                Completable.timer(500, TimeUnit.MILLISECONDS)
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            sendDataAnalyticsMenuView()
                            // change open_from after sending the menu view
                            analyticsOpenFrom = "discovery"
                        }, {})
            }
            else -> {
                onInit(currentTabIndex, isLogin, deviceId)
                // Unlike HOME, this branch passes the caller's openFrom to Discover instead of the
                // value read from the parcelable.
                this.view.openDiscover(openFrom)
                // reset open_from
                analyticsOpenFrom = "discovery"
            }
        }
        // Clears the intent extras after every deep-link type, so the same link isn't handled
        // again.
        this.view.clearIntentExtra()
    }

    override fun initialFCM() {
        this.view.enableInitAutoFCM()
    }

    override fun onAnnouncementImageClicked(link: String) {
        // Web links open as a URI, trueyou links are routed by authority, and any other scheme,
        // including a null scheme from a relative string, also opens as a URI.
        val uri = Uri.parse(link)
        when (uri.scheme) {
            SCHEME_HTTP, SCHEME_HTTPS -> view.navigateToUri(uri)

            SCHEME_TRUE_YOU -> {
                uri.authority?.also { authority ->
                    when (authority) {
                        AUTHORITY_MERCHANT -> {
                            uri.getQueryParameter(PARAMETER_MERCHANT_ID)?.let { merchantId ->
                                view.navigateToMerchantDetail(id = merchantId, idType = MerchantIdType.MERCHANT_ID.mValue)
                            } ?: uri.getQueryParameter(PARAMETER_ORIGINAL_ID)?.let { originalId ->
                                view.navigateToMerchantDetail(id = originalId, idType = MerchantIdType.ORIGINAL_ID.mValue)
                            }
                        }
                        AUTHORITY_ARTICLE -> {
                            uri.getQueryParameter(PARAMETER_ARTICLE_ID)?.let { articleId ->
                                view.navigateToArticle(idArticle = articleId)
                            }
                        }
                        AUTHORITY_PRIVILEGE -> {
                            val merchantId = uri.getQueryParameter(PARAMETER_MERCHANT_ID)
                            val privilegeId = uri.getQueryParameter(PARAMETER_PRIVILEGE_ID)
                            // A privilege link needs both ids; if either is missing, nothing
                            // opens. An unknown or missing authority also opens nothing.
                            if (merchantId != null && privilegeId != null) {
                                view.navigateToMultiplePrivilege(merchantId = merchantId, privilegeId = privilegeId)
                            }
                        }
                    }

                }
            }

            else -> view.navigateToUri(uri)
        }
    }

    override fun onBottomNavigationChange(index: Int) {
        // Selecting the current tab again does nothing, so pending state such as the history flag
        // is only consumed when entering from another tab.
        if (index != currentTabIndex) {
            currentTabIndex = index
            this.view.setLastedPage(index)
            // Each branch opens its page with the current referrer and then stores the label of
            // this tab as the referrer for the next page. An index that tranValueOf doesn't match
            // still updates the current and saved index but opens nothing.
            when (BottomNavigationBarType.tranValueOf(index)) {
                BottomNavigationBarType.DISCOVER_PAGE -> {
                    this.view.openDiscover(analyticsOpenFrom)
                    // reset open_from
                    analyticsOpenFrom = "discovery"
                }
                BottomNavigationBarType.FREE_PAGE -> {
                    when (freeStuffType) {
                        FreeStuff.TODAY -> this.view.openFreeTodayDetail(analyticsOpenFrom)
                        FreeStuff.ANNOUNCE -> this.view.openFreeAnnouncement(analyticsOpenFrom)
                        else -> this.view.openFree(analyticsOpenFrom)
                    }
                    // reset open_from
                    analyticsOpenFrom = "free_home"
                }
                BottomNavigationBarType.MY_STUFF_PAGE -> {
                    if (needOpenHistoryOnMyStuff) {
                        this.view.openHistory(analyticsOpenFrom)
                        needOpenHistoryOnMyStuff = false
                    } else {
                        this.view.openFavorite(analyticsOpenFrom)
                    }
                    // reset open_from
                    analyticsOpenFrom = "my_stuffs_home"
                }
                else -> {
                }
            }
        }
    }

    override fun onCreateCameraView() {
        this.view.openCameraView(analyticsOpenFrom)
    }

    // deviceId is stored before checkUserLogin because the non-login path sends user properties
    // that include it at once.
    override fun onInit(lastedPage: Int, isLogin: Boolean, deviceId: String) {
        analyticsDeviceId = deviceId

        this.view.changeNavigationTabActive(lastedPage)
        this.view.observeSlidingMenuList()
        checkUserLogin(isLogin)
        this.view.clearIntentExtra()
        // Runs last, after login state and menu observers are set up; if lastedPage equals the
        // current index no page is opened here.
        onBottomNavigationChange(lastedPage)
    }

    override fun onItemSlideMenuClicked(menuId: String, menuName: String) {
        // Reset first, so menu items other than history and favorites leave the index at the
        // default. A later tap on any other tab then passes the same-index check.
        currentTabIndex = DEFAULT_POSITION_PAGE
        this.view.closeSlidingMenu()
        when (menuId) {
            "menu_history" -> {
                currentTabIndex = BottomNavigationBarType.MY_STUFF_PAGE.mValue
                this.view.setLastedPage(currentTabIndex)
                this.view.changeNavigationTabInactive(currentTabIndex)
                this.view.openHistory("hamburger_menu")
                // reset open_from
                analyticsOpenFrom = "my_stuffs_history"
            }
            "menu_faverites" -> {
                currentTabIndex = BottomNavigationBarType.MY_STUFF_PAGE.mValue
                this.view.setLastedPage(currentTabIndex)
                this.view.changeNavigationTabInactive(currentTabIndex)
                this.view.openFavorite("hamburger_menu")
                // reset open_from
                analyticsOpenFrom = "my_stuffs_favorites"
            }
            "menu_truebonus" -> {
                this.view.openTrueBonus("hamburger_menu")
            }
            "menu_truepoint" -> {
                this.view.openTruePoint("hamburger_menu")
            }
            "menu_faqs" -> {
                this.view.openFAQs("hamburger_menu")
            }
            "menu_7_eleven" -> {
                this.view.openSevenEleven("hamburger_menu")
            }
            "menu_my_7_11_coupons" -> {
                this.view.openMySevenCoupons("hamburger_menu")
            }
            "menu_about_app" -> {
                this.view.openAboutApp("hamburger_menu")
            }
            "menu_account" -> {
                this.view.openAccountTrueId()
            }
        }
        // Sent for every menu id, including ids that match no branch above.
        sendAnalyticsEventMenu(menuName)
    }

    override fun onLoginClicked() {
        this.view.openViewLoginSSO()
        this.view.closeSlidingMenu()
    }

    override fun onLogoutClicked() {
        this.view.logoutSSO()
    }

    override fun onRegisterClicked() {
        this.view.openViewRegisterSSO()
        this.view.closeSlidingMenu()
        sendAnalyticsEventMenu("Sign Up")
    }

    override fun onSeeYourPointClicked() {
        this.view.openDialogMapProduct()
        this.view.closeSlidingMenu()
    }

    override fun onSlidingMenuClicked() {
        this.view.openSlidingMenu()
        sendDataAnalyticsMenuView()
    }

    override fun onSwitchLanguageClicked() {
        this.view.closeSlidingMenu()
        this.view.observeLanguage()
        sendAnalyticsEventMenu("Change Language")
    }

    override fun onUserCardClicked() {
        this.view.openCardView()
    }

    override fun resultDialogType(trueYouDialogType: TrueYouDialogType?) {
        if (trueYouDialogType != null) {
            // Only the settings-permission result acts; every other dialog type, and null, is
            // ignored.
            when (trueYouDialogType) {
                TrueYouDialogType.SETTINGS_PERMISSION -> this.view.goToSettingPermission()
                else -> {
                }
            }
        }
    }

    override fun setSlidingMenus(menuList: List<SlidingMenuModel>?) {
        // A null list leaves the menu loader showing until a non-null list arrives.
        menuList?.let {
            this.view.hideLoadingMenu()
            this.view.renderSlidingMenu(it)
        }
    }

    override fun shouldShowCameraDialogSystem(isShow: Boolean) {
        view.onShouldShowPermissionCameraDialogSystem(shouldShow = isShow)
    }

    override fun showDialogDetailSettingCamera() {
        this.view.openDialogDetailSettingCamera()
    }

    override fun verifiedPermissionCamera() {
        view.checkCameraPermission()
    }

    override fun checkDataUserRevoke() {
        // not implement
    }

}
