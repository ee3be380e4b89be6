/*
 * Hosts the main screen: three tab frames (discover, free stuff, my stuffs) behind a bottom
 * navigation bar, plus a drawer with profile, points, card, language and login controls. It acts
 * as the passive view for a MainContract.Presenter. Clicks and lifecycle events go to the
 * presenter, which calls back the override methods here to switch tabs, fill the drawer or open
 * other screens. MainViewModel LiveData and the SSO profile stream deliver their results to
 * presenter check methods. Startup runs in this order: onCreate restores state and builds the
 * views, presenter and listeners; the first onResume handles deep-link extras; each onRestart runs
 * the presenter init again. Rx subscriptions share one CompositeDisposable, which is released in
 * onDestroy.
 */
package com.vellelia.android.trueyou.ui.main

import android.Manifest
import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.messaging.FirebaseMessaging
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.squareup.otto.Subscribe
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse
import com.vellelia.android.trueyou.common.BottomNavigationBarType
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.DeepLinkType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.SlidingMenuModel
import com.vellelia.android.trueyou.domain.model.bus.FCMTokenRefreshEvent
import com.vellelia.android.trueyou.firebase.analytics.UserProperties
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.card.ShowCardDialogFragment
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.dialog.AnnounceDialog
import com.vellelia.android.trueyou.ui.dialog.TrueYouDialog
import com.vellelia.android.trueyou.ui.discover.DiscoverFragment
import com.vellelia.android.trueyou.ui.freestuff.FreeStuffFragment
import com.vellelia.android.trueyou.ui.main.slidemenu.SlideMenuAdapter
import com.vellelia.android.trueyou.ui.mystuffs.MyStuffsFragment
import com.vellelia.android.trueyou.ui.scan.scanqrcode.MainScanActivity
import com.vellelia.android.trueyou.utils.CardPrivilegeUtils
import com.vellelia.android.trueyou.utils.DeepLinkTrueIdManager
import com.vellelia.android.trueyou.utils.DeviceUtils
import com.vellelia.android.trueyou.utils.bottomnavigationview.BottomNavigationView
import com.vellelia.android.trueyou.utils.bottomnavigationview.OnNavigationItemChangeListener
import com.vellelia.android.trueyou.utils.extension.loadImageCropCircle
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.extension.toLoginSuccessResponse
import io.reactivex.rxkotlin.addTo
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.android.synthetic.main.activity_main.*
import org.parceler.Parcels
import java.util.concurrent.TimeUnit

/**
 * Login state, the profile stream, the access token and the SSO open methods come from
 * BaseSSOV4Activity. Dialog button callbacks arrive through OnTrueYouDialogListener.
 */
class MainActivity : BaseSSOV4Activity(), MainContract.View, TrueYouDialog.OnTrueYouDialogListener {

    companion object {
        /**
         * Bundle key for the language-changed flag. It is written in onSaveInstanceState, read in
         * onCreate and onRestoreInstanceState, and stripped from the intent by clearIntentExtra.
         */
        private const val EXTRA_IS_LANGUAGE_CHANGED = "extraIsLanguageChanged"
        private const val EXTRA_POSITION_PAGE_LASTED = "extraPositionPageLasted"
        /**
         * Window in milliseconds for the second back press. A press within 2000 ms of the first
         * leaves the screen.
         */
        private const val DELAY_TIME_FOR_EXIT : Long = 2000
        /**
         * Public so other screens can tag where this activity was opened from. openCameraView also
         * uses it to pass the source on to MainScanActivity.
         */
        const val EXTRA_OPEN_FROM = "extraOpenFrom"
        const val EXTRA_IS_OPEN_ANNOUNCE = "extraIsOpenAnnounce"
    }

    private lateinit var mPresenter: MainContract.Presenter

    /**
     * Tab position that survives recreation through the saved bundle. It is handed to
     * mPresenter.onInit, and the presenter updates it through setLastedPage.
     */
    private var lastedPage = 0

    /**
     * Ensures getDataDeepLink runs only on the first onResume of this instance. Later returns to
     * the screen go through onRestart instead.
     */
    private var isFirstTime: Boolean = true
    /**
     * Set by the first back press and cleared by a delayed Handler post 2000 ms later.
     */
    private var doubleBackToExitPressedOnce: Boolean = false
    /**
     * Set by the language switch click and saved in the bundle. After a restore, onCreate passes
     * it to DiscoverFragment in initialView, which then resets it.
     */
    private var isLanguageChanged: Boolean = false
    /**
     * Read from the launch intent in getDataDeepLink and reset right after the presenter sees it,
     * so the announcement check runs with it only once.
     */
    private var shouldShowAnnounceDialog: Boolean = false
    /**
     * Mirrors the presenter's decision, set through onShouldShowPermissionCameraDialogSystem. It
     * chooses which branch onPermissionDenied takes in checkCameraPermission.
     */
    private var shouldShowSystemDialog: Boolean = false

    private val slideMenuAdapter: SlideMenuAdapter by lazy {
        SlideMenuAdapter()
    }

    /**
     * ViewModelProviders returns the same MainViewModel across configuration changes. The apply
     * block runs on this activity instance's first access, so injection happens again even on a
     * retained model.
     */
    private val mViewModel: MainViewModel by lazy {
        ViewModelProviders.of(this).get(MainViewModel::class.java).apply {
            TrueyouApplication.component.inject(this)
        }
    }

    /**
     * Holds the onRestart init stream and the obUserChange subscription. onDestroy disposes it,
     * which cancels any pending delay or profile callback.
     */
    private val disposables = CompositeDisposable()

    private var mOpenFrom = ""

    override val layoutId: Int get() = R.layout.activity_main

    /**
     * Order matters here. The bundle values are read before initialView, because initialView hands
     * isLanguageChanged to DiscoverFragment. mPresenter is lateinit, so initPresenter must finish
     * before any listener or lifecycle method calls into it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // On a fresh launch the page and the flag fall back to tab 0 and false.
        if (savedInstanceState != null) {
            lastedPage = savedInstanceState.getInt(EXTRA_POSITION_PAGE_LASTED, 0)
            isLanguageChanged = savedInstanceState.getBoolean(EXTRA_IS_LANGUAGE_CHANGED, false)
        } else {
            lastedPage = 0
            isLanguageChanged = false
        }

        initialView()

        initPresenter()
        initialListener()
    }

    /**
     * Runs when the activity returns from being stopped. It re-checks dynamic links on the current
     * intent and re-runs the presenter init for the remembered page.
     */
    override fun onRestart() {
        super.onRestart()

        checkDynamicLink(intent)

        // The create block calls onInit on the main-thread scheduler. Only the "success" emission
        // is delayed 500 ms, and both result handlers are empty.
        val disposable = Single.create<String> {
            mPresenter.onInit(lastedPage, isLoggedIn, DeviceUtils.getAndroidId(this))
            it.onSuccess("success")
        }.subscribeOn(AndroidSchedulers.mainThread())
                .delay(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {

                })
        // Registering the subscription lets onDestroy cancel a pending delay.
        disposable.addTo(disposables)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        lastedPage = savedInstanceState.getInt(EXTRA_POSITION_PAGE_LASTED, 0)
        // Keeps the flag true only if both the current value and the saved value are true.
        // DiscoverFragment has already received the saved value in initialView during onCreate.
        isLanguageChanged = isLanguageChanged && savedInstanceState.getBoolean(EXTRA_IS_LANGUAGE_CHANGED, false)
        super.onRestoreInstanceState(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The page and the language flag are the only fields this screen keeps across recreation.
        outState.putInt(EXTRA_POSITION_PAGE_LASTED, lastedPage)
        outState.putBoolean(EXTRA_IS_LANGUAGE_CHANGED, isLanguageChanged)
    }

    /**
     * Deep-link handling is deferred to the first resume, when the presenter and the views from
     * onCreate already exist.
     */
    override fun onResume() {
        super.onResume()
        if (isFirstTime) {
            getDataDeepLink(intent)
            isFirstTime = false
        }
    }

    /**
     * Bus registration is paired with onStop. FCMTokenRefreshEvent posts therefore reach
     * OnRefreshFCMTokenSuccess only while the activity is started.
     */
    override fun onStart() {
        super.onStart()

        onResumeSDK()
        refreshAllFavorite()
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }

    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

    /**
     * Any extras bundle on the intent routes through handleIntentDeepLink. A missing deep-link
     * type becomes "" before DeepLinkType.tranValueOf, and a missing open-from key becomes
     * "splash_screen". Without extras, the presenter simply initialises on lastedPage. In both
     * cases the announcement check runs afterwards with the flag read here (false if absent).
     */
    private fun getDataDeepLink(intentDeepLink: Intent?) {
        if (intentDeepLink?.extras != null) {
            val typeDeepLink = intentDeepLink.extras?.getString("extraDeepLinkType") ?: ""
            val dataDeepLink = intentDeepLink.extras?.getParcelable<Parcelable>("extraDeepLinkData")
            mOpenFrom = intentDeepLink.extras?.getString(EXTRA_OPEN_FROM, "splash_screen") ?: ""
            shouldShowAnnounceDialog = intentDeepLink.extras?.getBoolean(EXTRA_IS_OPEN_ANNOUNCE, false) ?: false
            mPresenter.handleIntentDeepLink(DeepLinkType.tranValueOf(typeDeepLink), dataDeepLink, isLoggedIn, DeviceUtils.getAndroidId(this), mOpenFrom)
        } else {
            mPresenter.onInit(lastedPage, isLoggedIn, DeviceUtils.getAndroidId(this))
        }

        mPresenter.checkAnnounceDialog(shouldShowAnnounceDialog)
        // Cleared so a later call does not carry the launch intent's announcement request forward.
        shouldShowAnnounceDialog = false
    }

    private fun initPresenter() {
        // The presenter is created with this view, and its FCM setup is started immediately.
        mPresenter = MainPresenter(this).apply {
            initialFCM()
        }
    }

    private fun initialListener() {

        // The scan position is handled separately. It starts the camera permission flow rather
        // than a tab change, so the current tab stays as it is until the camera is actually
        // opened.
        bottomNavigationView.setOnNavigationItemChangedListener(object : OnNavigationItemChangeListener {
            override fun onNavigationItemChanged(navigationItem: BottomNavigationView.NavigationItem) {
                if (navigationItem.position == BottomNavigationBarType.SCAN_PAGE.mValue) {
                    mPresenter.verifiedPermissionCamera()
                } else {
                    mPresenter.onBottomNavigationChange(navigationItem.position)
                }
            }
        })

        menuLeftImageView.setOnOneTimeClickListener {
            mPresenter.onSlidingMenuClicked()
        }

        menuDrawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerClosed(drawerView: View) {
                // Resets the list to the top, so the drawer opens at the first item next time. The
                // count guard skips scrolling an empty or unset adapter.
                if ((menuRecyclerView.adapter?.itemCount ?: 0) > 0) {
                    menuRecyclerView.scrollToPosition(0)
                }
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}
            override fun onDrawerOpened(drawerView: View) {}
            override fun onDrawerStateChanged(newState: Int) {}
        })

        loginButton.setOnOneTimeClickListener {
            mPresenter.onLoginClicked()
        }

        logoutButton.setOnOneTimeClickListener {
            mPresenter.onLogoutClicked()
        }

        signUpWithTrueIdTextView.setOnOneTimeClickListener {
            mPresenter.onRegisterClicked()
        }

        // The flag is set before the presenter call. If the activity is recreated afterwards,
        // onSaveInstanceState stores it.
        changedLanguageSwitchView.setOnOneTimeClickListener {

            isLanguageChanged = true
            mPresenter.onSwitchLanguageClicked()
        }

        trueCardLinearLayout.setOnOneTimeClickListener {
            mPresenter.onUserCardClicked()
        }

        seeTruePointTextView.setOnOneTimeClickListener {
            mPresenter.onSeeYourPointClicked()
        }

        slideMenuAdapter.setListener(object : SlideMenuAdapter.SlideMenuAdapterListener {
            override fun onMenuClick(menuId: String, menuName: String) {
                mPresenter.onItemSlideMenuClicked(menuId, menuName)
            }
        })
    }

    /**
     * Expects the layout to hold a DiscoverFragment under R.id.discoverFragment. The cast throws
     * if that fragment is missing or of another type.
     */
    private fun initialView() {
        (supportFragmentManager.findFragmentById(R.id.discoverFragment) as DiscoverFragment).setIsLanguageChanged(isLanguageChanged)

        signUpWithTrueIdTextView.let {
            // The underline flag is ORed in, so the view's other paint flags are kept.
            it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }

        menuRecyclerView.apply {
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(context)
            adapter = slideMenuAdapter
        }

        // Reset after handing the flag to DiscoverFragment, so it applies to one creation only.
        isLanguageChanged = false
    }

    override fun setAnalyticsUserProperties(userProperties: UserProperties) {
        mViewModel.sendAnalyticsUserProperties(userProperties)
    }

    /**
     * Back handling is chosen in this order. With exactly one back-stack entry the activity
     * finishes. Otherwise an open drawer is closed. Otherwise the double-press rule applies: a
     * first press at t=0 shows the toast, a second press at t=1500 ms calls super.onBackPressed,
     * and a press at t=2500 ms counts as a first press again.
     */
    override fun onBackPressed() {
        val backStacks = this.supportFragmentManager

        if (backStacks.backStackEntryCount == 1) {
            finish()
        } else {
            if (menuDrawerLayout?.isDrawerOpen(Gravity.START) == true) {
                menuDrawerLayout?.closeDrawer(Gravity.START)
            } else {
                if (doubleBackToExitPressedOnce) {
                    super.onBackPressed()
                } else {
                    doubleBackToExitPressedOnce = true
                    val message = resources.getString(R.string.txt_double_back_for_exit)
                    showToast(message)
                    // The posted reset re-opens the window, so a single press never exits by
                    // itself.
                    Handler().postDelayed({ doubleBackToExitPressedOnce = false }, DELAY_TIME_FOR_EXIT)
                }
            }
        }
    }

    /************************************* Public method  *************************************/

    override fun showUserNonLoginView() {
        profileNotLoginLayout.showAnimationFadeIn()
        profileLoginLayout.visibility = View.GONE
        logoutButton.visibility = View.INVISIBLE
        changedLanguageSwitchView.showAnimationFadeIn()
    }

    /**
     * Point and card views start hidden for a logged-in user. They reappear only when setUserPoint
     * or showUserCardView is called.
     */
    override fun showUserLoginView() {
        profileNotLoginLayout.visibility = View.GONE
        profileLoginLayout.showAnimationFadeIn()
        logoutButton.showAnimationFadeIn()
        changedLanguageSwitchView.showAnimationFadeIn()
        userTruePointTextView.visibility = View.GONE
        trueCardLinearLayout.visibility = View.GONE
    }

    override fun openSlidingMenu() {
        menuDrawerLayout?.let {
            it.openDrawer(Gravity.START)
        }
    }

    override fun closeSlidingMenu() {
        menuDrawerLayout?.let {
            it.closeDrawer(Gravity.START)
        }
    }

    override fun enableInitAutoFCM() {
        // Lets Firebase Messaging create its token automatically from now on.
        FirebaseMessaging.getInstance().isAutoInitEnabled = true
    }

    override fun showAvatarImageProfile(imageUrl: String) {
        userProfileImageView?.let {
            it.loadImageCropCircle(imageUrl, R.drawable.ic_profile_placeholder)
        }
    }

    override fun showLanguageImage(image: Int) {
        menuLanguageImageView.setBackgroundResource(image)
    }

    override fun setUserName(name: String) {
        userNameTextView.text = name
    }

    override fun setUserCard(image: Int) {
        userCardImageCard.setBackgroundResource(image)
    }

    override fun setUserCardAndName(listCardType: List<String>) {
        // Image and name are both derived from the same card-type list with the same flag, so they
        // stay consistent.
        val cardUrl = CardPrivilegeUtils.getCardImage(this, false, listCardType)
        val cardName = CardPrivilegeUtils.getCardName(this, false, listCardType)

        userCardImageCard.setImageDrawable(cardUrl)
        trueCardNameTextView.text = cardName
    }

    override fun setUserCardName(name: Int) {
        trueCardNameTextView.setText(name)
    }

    override fun setUserPoint(point: String) {
        // A successful point value re-shows the view that showUserLoginView and setUserPointError
        // hide.
        userTruePointTextView.visibility = View.VISIBLE
        userTruePointTextView.text = point
    }

    override fun setUserPointError() {
        userTruePointTextView.visibility = View.GONE
    }

    override fun setDisableFCMToken() {
        mViewModel.setDisableFCMToken()
    }

    override fun setLastedPage(position: Int) {
        lastedPage = position
    }

    override fun navigateToUri(uri: Uri) {
        startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    override fun openViewRegisterSSO() {
        // The "hamburger_menu" source is passed to the base SSO flow for both register and login
        // started from the drawer.
        openRegisterSSO("hamburger_menu")
    }

    override fun openViewLoginSSO() {
        openLoginSSO("hamburger_menu")
    }

    override fun openViewForgotSSO() {
        openRecoverySSO()
    }

    override fun logoutSSO() {
        logout()
    }

    /**
     * The ContentActivity launches here share one pattern. extraContentType picks the page from
     * OpenDestinationType, and extraContentModel carries a Parceler-wrapped ParamContentModel.
     */
    override fun openAboutApp(openFrom: String) {
        val paramContentModel = ParamContentModel(openFrom = openFrom)
        startActivity(Intent(this, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageAboutApp.mValue)
                .putExtra("extraContentModel", Parcels.wrap(paramContentModel)))
    }

    override fun openFAQs(openFrom: String) {
        val paramContentModel = ParamContentModel(openFrom = openFrom)
        startActivity(Intent(this, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageFAQs.mValue)
                .putExtra("extraContentModel", Parcels.wrap(paramContentModel)))
    }

    override fun observeSetLanguage(language: String) {
        mViewModel.setLanguage(language)
    }

    /**
     * The observers in the methods below are bound to this activity's lifecycle. Each forwards its
     * value to a presenter check method, together with the login state where the presenter needs
     * it.
     */
    override fun observeLanguage() {
        mViewModel.getLanguage().observe(this@MainActivity, Observer { language ->
            mPresenter.checkDataChangeLanguage(language, isLoggedIn)
        })
    }


    /**
     * Otto delivers this only between register in onStart and unregister in onStop. The refreshed
     * token is passed on with the current login state.
     */
    @Subscribe
    fun OnRefreshFCMTokenSuccess(fcmTokenRefreshEvent: FCMTokenRefreshEvent) {
        mPresenter.checkFCMTokenRefresh(fcmTokenRefreshEvent.fcmToken, isLoggedIn)
    }

    override fun observeSlidingMenuList() {
        mViewModel.setUpMenuAndProfile().observe(this@MainActivity, Observer { response ->
            mPresenter.setSlidingMenus(response)
        })
    }

    override fun observeUserProfile() {
        mViewModel.getDisplayName(profile).observe(this@MainActivity, Observer { displayName ->
            mPresenter.checkDisplayName(displayName)
        })
    }

    /**
     * The access token is read once, when the observation starts.
     */
    override fun observeUserInfo() {
        mViewModel.getUserInfo(accessToken).observe(this@MainActivity, Observer { response ->
            mPresenter.checkDataUserInfo(response)
        })
    }


    override fun observeAnnouncePopupConfig() {
        mViewModel.getAnnounceConfig("5.4.0").observe(this@MainActivity, Observer { response ->
            mPresenter.checkDataAnnouncePopupConfig(response)
        })
    }

    override fun observeErrorUserInfo() {
        mViewModel.errorUserInfo.observe(this@MainActivity, Observer { error ->
            mPresenter.checkErrorUserInfo(error)
        })
    }

    /**
     * The profile stream is subscribed on the io scheduler and delivered on the main thread. On
     * error, an empty GetProfileMoreResponse is passed, so the presenter receives a call on
     * failure as well.
     */
    override fun obUserChange() {
        val disposable = profile.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ data ->
            mPresenter.checkUserChange(data)
        }, {
            mPresenter.checkUserChange(GetProfileMoreResponse())
        })
        disposable.addTo(disposables)
    }

    override fun observeTruePointLoading() {
        mViewModel.isPointLoading.observe(this@MainActivity, Observer { isLoading ->
            if (isLoading == true) {
                showLoadingTruePoint()
            } else {
                hideLoadingTruePoint()
            }
        })
    }

    override fun observeIsSetFCMToken() {
        mViewModel.isSetFCMToken().observe(this@MainActivity, Observer { isSetFCMToken ->
            mPresenter.checkSetFCMToken(isSetFCMToken, isLoggedIn)
        })
    }

    /**
     * Mapping and cancelled mapping lead to the same presenter check. Either way, the presenter
     * re-evaluates the state using the login status at that moment.
     */
    override fun observeSDKListener() {
        observeMapping().observe(this@MainActivity, Observer {
            mPresenter.checkAfterMapping(isLoggedIn)
        })

        observeCancelMapping().observe(this@MainActivity, Observer {
            mPresenter.checkAfterMapping(isLoggedIn)
        })
    }

    override fun changeLocalLang(language: String) {
        setLanguage(language)
    }

    override fun setFCMUserLogin() {
        // The login and non-login registrations send the same device details. Only the login
        // variants add the access token, and the refresh variants add the new FCM token.
        mViewModel.setFCMTokenUserLogin(accessToken, DeviceUtils.getAppVersionName(this), "com.vellelia.android.trueyou", DeviceUtils.getOSVersion(), DeviceUtils.getDeviceCode(), DeviceUtils.getAndroidId(this))
    }

    override fun setFCMUserNonLogin() {
        mViewModel.setFCMTokenUserNonLogin(DeviceUtils.getAppVersionName(this), "com.vellelia.android.trueyou", DeviceUtils.getOSVersion(), DeviceUtils.getDeviceCode(), DeviceUtils.getAndroidId(this))
    }

    override fun setRefreshFCMUserLogin(fcmToken: String) {
        mViewModel.setRefreshFCMTokenUserLogin(accessToken, fcmToken, DeviceUtils.getAppVersionName(this), "com.vellelia.android.trueyou", DeviceUtils.getOSVersion(), DeviceUtils.getDeviceCode(), DeviceUtils.getAndroidId(this))
    }

    override fun setRefreshFCMUserNonLogin(fcmToken: String) {
        mViewModel.setRefreshFCMTokenUserNonLogin(fcmToken, DeviceUtils.getAppVersionName(this), "com.vellelia.android.trueyou", DeviceUtils.getOSVersion(), DeviceUtils.getDeviceCode(), DeviceUtils.getAndroidId(this))
    }

    /**
     * The base handler runs first, then user mapping is checked. sub is null when response is null
     * or the parsed result has none.
     */
    override fun onLoginSuccess(response: String?, expiresSecond: Int) {
        super.onLoginSuccess(response, expiresSecond)
        checkUserMapping()
        mPresenter.checkOnLoginSuccess(response?.toLoginSuccessResponse()?.sub, loginFrom, isLoggedIn)
    }

    override fun onLogoutRespond(isSuccess: Boolean, response: String?) {
        super.onLogoutRespond(isSuccess, response)
        mPresenter.checkDataUserLogout(isSuccess, isLoggedIn)
    }

    /**
     * The presenter is told about the revoke before user mapping is re-checked.
     */
    override fun onRevokeAlready() {
        super.onRevokeAlready()
        mPresenter.checkDataUserRevoke()
        checkUserMapping()
    }

    /**
     * Returns 0 because this screen hosts its fragments through fixed layout ids rather than a
     * base-class container.
     */
    override val containerView: Int get() = 0

    override fun navigateToArticle(articleId: String) {
        startActivity(Intent(this, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageArticleDetail.mValue)
                .putExtra("extraContentModel", Parcels.wrap(ParamContentModel(articleId))))
    }

    override fun navigateToMerchantDetail(id: String, idType: String) {
        startActivity(Intent(this, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageMerchantDetail.mValue)
                .putExtra("extraContentModel", Parcels.wrap(ParamContentModel(id, idType = idType))))
    }

    /**
     * The privilege id travels in the model's idType field.
     */
    override fun navigateToMultiplePrivilege(merchantId: String, privilegeId: String) {
        startActivity(Intent(this, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pagePreRedeemMerchant.mValue)
                .putExtra("extraContentModel", Parcels.wrap(ParamContentModel(merchantId, idType = privilegeId))))
    }

    override fun openMySevenCoupons(openFrom: String) {
        val paramContentModel = ParamContentModel(openFrom = openFrom)
        startActivity(Intent(this, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageMySevenElevenCoupons.mValue)
                .putExtra("extraContentModel", Parcels.wrap(paramContentModel)))
    }

    override fun openTrueBonus(openFrom: String) {
        val paramContentModel = ParamContentModel(openFrom = openFrom)
        startActivity(Intent(this, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageTrueBonus.mValue)
                .putExtra("extraContentModel", Parcels.wrap(paramContentModel)))
    }

    override fun openTruePoint(openFrom: String) {
        val paramContentModel = ParamContentModel(openFrom = openFrom)
        startActivity(Intent(this, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageTruePoint.mValue)
                .putExtra("extraContentModel", Parcels.wrap(paramContentModel)))

    }

    override fun openSevenEleven(openFrom: String) {
        val paramContentModel = ParamContentModel(openFrom = openFrom)
        startActivity(Intent(this, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageSevenElevenBrowse.mValue)
                .putExtra("extraContentModel", Parcels.wrap(paramContentModel)))

    }

    override fun openCameraView(openFrom: String) {
        startActivity(Intent(this, MainScanActivity::class.java).putExtra(EXTRA_OPEN_FROM, openFrom))
    }

    override fun openCardView() {
        // The dialog is tagged with the fragment class's canonical name in the activity's fragment
        // manager.
        ShowCardDialogFragment.newInstance().show(this@MainActivity.supportFragmentManager, ShowCardDialogFragment::class.java.canonicalName)
    }

    override fun openAccountTrueId() {
        DeepLinkTrueIdManager.openDeepLinkTrueId(this, DeepLinkTrueIdManager.TrueIdPage.ACCOUNT)
    }

    /**
     * Each tab method makes one of the three frames visible and hides the other two. It then
     * notifies that tab's fragment with the open-from source.
     */
    override fun openFree(openFrom: String) {
        discoverTabFrameLayout.visibility = View.GONE
        freeTabFrameLayout.showAnimationFadeIn()
        myStuffsTabFrameLayout.visibility = View.GONE
        (supportFragmentManager.findFragmentById(R.id.freeFragment) as FreeStuffFragment).startLoadFreeStuff(openFrom)
    }

    override fun openDiscover(openFrom: String) {
        discoverTabFrameLayout.showAnimationFadeIn()
        freeTabFrameLayout.visibility = View.GONE
        myStuffsTabFrameLayout.visibility = View.GONE
        (supportFragmentManager.findFragmentById(R.id.discoverFragment) as DiscoverFragment).notifySendAnalytics(openFrom)
    }

    /**
     * MyStuffsFragment gets its favourite tab here and its history tab from openHistory. The same
     * frame hosts both.
     */
    override fun openFavorite(openFrom: String) {
        discoverTabFrameLayout.visibility = View.GONE
        freeTabFrameLayout.visibility = View.GONE
        myStuffsTabFrameLayout.showAnimationFadeIn()
        (supportFragmentManager.findFragmentById(R.id.myStuffsFragment) as MyStuffsFragment).setMyStuffType(MyStuffsFragment.TAB_FAVORITE_MY_STUFF, openFrom)
    }

    override fun openHistory(openFrom: String) {
        discoverTabFrameLayout.visibility = View.GONE
        freeTabFrameLayout.visibility = View.GONE
        myStuffsTabFrameLayout.showAnimationFadeIn()
        (supportFragmentManager.findFragmentById(R.id.myStuffsFragment) as MyStuffsFragment).setMyStuffType(MyStuffsFragment.TAB_HISTORY_MY_STUFF, openFrom)
    }

    /**
     * Switches to the free tab and also opens the announcement page on top of it.
     */
    override fun openFreeAnnouncement(openFrom: String) {
        discoverTabFrameLayout.visibility = View.GONE
        freeTabFrameLayout.showAnimationFadeIn()
        myStuffsTabFrameLayout.visibility = View.GONE

        val paramContentModel = ParamContentModel(openFrom = openFrom)
        startActivity(Intent(this, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageAnnouncement.mValue)
                .putExtra("extraContentModel", Parcels.wrap(paramContentModel)))
    }

    /**
     * The free fragment is opened at today's gift, then looked up again through its own fragment
     * manager to start loading.
     */
    override fun openFreeTodayDetail(openFrom: String) {
        discoverTabFrameLayout.visibility = View.GONE
        freeTabFrameLayout.showAnimationFadeIn()
        myStuffsTabFrameLayout.visibility = View.GONE
        (supportFragmentManager.findFragmentById(R.id.freeFragment) as FreeStuffFragment).apply {
            goToFreeGiftToday(openFrom)
            (fragmentManager?.findFragmentById(R.id.freeFragment) as FreeStuffFragment).startLoadFreeStuff(openFrom)
        }
    }

    override fun changeNavigationTabActive(position: Int) {
        bottomNavigationView.setActiveNavigationIndex(position, true)
    }

    override fun changeNavigationTabInactive(position: Int) {
        bottomNavigationView.setActiveNavigationIndex(position, false)
    }

    override fun sendAnalyticTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack, bundle)
    }

    /**
     * Strips the launch keys from the intent the activity keeps, so code that reads the intent
     * later no longer sees this launch's deep link, announcement or language data.
     */
    override fun clearIntentExtra() {
        this.intent?.apply {
            removeExtra("extraDeepLinkType")
            removeExtra("extraDeepLinkData")
            removeExtra(EXTRA_IS_OPEN_ANNOUNCE)
            removeExtra(EXTRA_OPEN_FROM)
            removeExtra(EXTRA_IS_LANGUAGE_CHANGED)
        }
    }

    override fun showDialogAnnounce(imageUrlAnnounce: String, closeButtonColor: String, link: String) {
        val announcementDialog = AnnounceDialog.Builder().setAnnounceUrlImage(imageUrlAnnounce)
                .setAnnounceCloseButtonColor(closeButtonColor)
                .setLink(link)
                .build()

        announcementDialog.listener = object : AnnounceDialog.AnnouncementDialogListener {
            override fun onAnnouncementImageClicked(link: String) {
                mPresenter.onAnnouncementImageClicked(link)
            }
        }
        // Not cancelable, so back or an outside tap does not dismiss it. Image clicks go to the
        // presenter with the dialog's link.
        announcementDialog.isCancelable = false
        announcementDialog.show(supportFragmentManager, AnnounceDialog.TAG)
    }

    override fun hideUserCardView() {
        trueCardLinearLayout.visibility = View.GONE
    }

    override fun showUserCardView() {
        trueCardLinearLayout.visibility = View.VISIBLE
    }

    override fun showLoadingMenu() {
        loadingMenuProgressBar.showAnimationFadeIn()
    }

    override fun hideLoadingMenu() {
        loadingMenuProgressBar.visibility = View.GONE
    }

    override fun showLoadingTruePoint() {
        progressTruePoint.showAnimationFadeIn()
    }

    override fun hideLoadingTruePoint() {
        progressTruePoint.visibility = View.GONE
    }

    override fun showNotMappingView() {
        truePointView.visibility = View.GONE
        seeTruePointTextView.visibility = View.VISIBLE
    }

    override fun showTruePointView() {
        truePointView.visibility = View.VISIBLE
        seeTruePointTextView.visibility = View.GONE
    }

    override fun showToast(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Called from the presenter. The value is read later, when the next camera permission denial
     * arrives.
     */
    override fun onShouldShowPermissionCameraDialogSystem(isShow: Boolean) {
        shouldShowSystemDialog = isShow
    }

    override fun openDialogMapProduct() {
        showConfirmMappingDialog()
    }

    override fun openDialogDetailSettingCamera() {
        val textBody = getString(R.string.txt_detail_request_camera_permission)
        val dialog = TrueYouDialog.Builder()
                .messageDialog(textBody)
                .setDialogType(TrueYouDialogType.SETTINGS_PERMISSION)
                .textBtnLeftDialog(getString(R.string.txt_later))
                .textBtnRightDialog(getString(R.string.txt_go_to_setting))
                .build()

        // SETTINGS_PERMISSION is the dialog type that onRightClick routes to the presenter.
        dialog.show(supportFragmentManager, "tagTrueYouDialog")
    }

    /**
     * MAP_PRODUCT right clicks go to the base activity, and SETTINGS_PERMISSION ones go to the
     * presenter. Every other type is ignored.
     */
    override fun onRightClick(trueYouDialogType: TrueYouDialogType) {
        when (trueYouDialogType) {
            TrueYouDialogType.MAP_PRODUCT -> super.onRightClick(trueYouDialogType)
            TrueYouDialogType.SETTINGS_PERMISSION -> mPresenter.resultDialogType(trueYouDialogType)
            else -> {
            }
        }
    }

    override fun onLeftClick() {}

    override fun renderSlidingMenu(listMenu: List<SlidingMenuModel>) {
        slideMenuAdapter.addAll(listMenu)
    }

    override fun goToSettingPermission() {
        // Opens this app's system settings page, where the user can grant the camera permission by
        // hand.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.vellelia.android.trueyou"))
        startActivity(intent)
    }

    /**
     * Granting opens the camera through the presenter. When a rationale is due, the presenter is
     * told true and the request continues to the system prompt. On denial with
     * shouldShowSystemDialog set, only a permanent denial is reported, as false. Otherwise the
     * presenter gets the permanently-denied value, which is null when Dexter gives no response.
     */
    override fun checkCameraPermission() {
        Dexter.withActivity(this)
                .withPermission(Manifest.permission.CAMERA)
                .withListener(object : PermissionListener {
                    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
                        if (shouldShowSystemDialog) {
                            if (response != null && response.isPermanentlyDenied) {
                                mPresenter.shouldShowCameraDialogSystem(false)
                            }
                        } else {
                            mPresenter.checkPermanentlyDenied(response?.isPermanentlyDenied)
                        }
                    }

                    override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                        mPresenter.onCreateCameraView()
                    }

                    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                        mPresenter.shouldShowCameraDialogSystem(true)
                        token?.continuePermissionRequest()
                    }
                }).check()

    }

    /**
     * The screen name is reported through the view model together with this activity.
     */
    override fun sendFirebaseAnalyticsScreen(firebaseAnalyticsScreen: String) {
        mViewModel.sendAnalyticsTrackScreen(this, firebaseAnalyticsScreen)
    }

}
