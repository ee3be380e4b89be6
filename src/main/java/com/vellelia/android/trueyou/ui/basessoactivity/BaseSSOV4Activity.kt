/*
 * Wraps a login SDK session in a base activity that subclasses extend to run login, register,
 * recovery, logout and product-mapping flows. Access token and profile results are published
 * through RxJava AsyncSubjects, which are swapped for fresh ones once finished so each refresh
 * yields a new single result. SDK callbacks complete those subjects, ask the view model to reload
 * profile and favourites, and post events on the shared bus. Two LiveData streams tell subclasses
 * whether the user finished or cancelled product mapping. The session object and view model are
 * created lazily on first use, so they exist once any flow starts.
 */
package com.vellelia.android.trueyou.ui.basessoactivity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import app.callback.AuthCallback
import app.callback.VerifyCallback
import app.model.AuthData
import app.model.ErrorMessage
import app.sso.sdk.session.LoginSession
import app.trueid.links.EnvironmentType

import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.gson.Gson
import com.newrelic.agent.android.NewRelic
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse
import com.vellelia.android.trueyou.api.response.ssov4.LoginSuccessResponse
import com.vellelia.android.trueyou.common.BaseSSOV4Type
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.FragmentTransitionType
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.bus.LogoutEvent
import com.vellelia.android.trueyou.domain.model.bus.ProductMappingCancelEvent
import com.vellelia.android.trueyou.domain.model.bus.ProductMappingEvent
import com.vellelia.android.trueyou.domain.model.bus.UserCanceledEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.BaseLoadingActivity
import com.vellelia.android.trueyou.ui.dialog.TrueYouDialog
import com.vellelia.android.trueyou.ui.dialog.TrueYouWithTitleDialog
import com.vellelia.android.trueyou.ui.main.MainActivity
import com.vellelia.android.trueyou.ui.mapproduct.DialogMapProductFragment
import com.vellelia.android.trueyou.ui.splash.SplashActivity
import com.vellelia.android.trueyou.utils.DeviceUtils
import com.vellelia.android.trueyou.utils.extension.applyToModel
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics

import io.reactivex.subjects.AsyncSubject

import io.reactivex.Observable

const val DEFAULT_SSO_ID = ""

/**
 * Implements the SDK auth callback and both dialog listener interfaces, so the SDK and dialogs
 * shown here report back to this activity.
 */
abstract class BaseSSOV4Activity : BaseLoadingActivity(), AuthCallback,
        TrueYouDialog.OnTrueYouDialogListener, TrueYouWithTitleDialog.OnTrueYouDialogListener {
    /**
     * Passed as the auto-login flag to every login, register and recovery call; nothing here
     * changes it.
     */
    private var SSO_IS_AUTO_LOGIN = false
    /**
     * Emits Unit when mapping is done, whether the check found it already mapped or the mapping
     * dialog was closed or finished.
     */
    private val mMappingResponse = MutableLiveData<Unit>()
    private val mCancelMapping = MutableLiveData<Unit>()
    /**
     * These fixed coordinates are the location sent with every SDK login, register and recovery
     * request.
     */
    private val SSO_LATITUDE = "0"
    private val SSO_LONGITUDE = "0"
    private val SSO_FLOW = "A"
    private val CLIENT_ID = "YOUR_CLIENT_ID"

    /**
     * Replaced by refreshToken once it has completed or failed, so a holder of an older reference
     * keeps seeing the older result.
     */
    private var obGetToken = AsyncSubject.create<String>()
    /**
     * Swapped out the same way by refreshProfile and completed by onGetInfoSuccess or
     * onGetInfoFailed.
     */
    private var obGetProfile = AsyncSubject.create<GetProfileMoreResponse>()
    private var mLoginFrom = ""
    private var mAppFlyerId = ""
    private var mLastLocation = ""

    protected abstract val layoutId: Int
    /**
     * View id of the container that addFragmentView adds fragments into.
     */
    protected abstract val containerView: Int


    /**
     * A single instance is reused, which is why navigateToMapProducts checks isAdded before
     * showing it.
     */
    private val mMappingDialog by lazy { DialogMapProductFragment.newInstance() }

    /**
     * Built on first use with the requested scopes and the environment from sdkEnvironment, which
     * is always production.
     */
    private val loginService: LoginSession by lazy {
        LoginSession(this, listOf("public_profile", "mobile", "email", "references"), "https://sso-redirect.example/home", true, sdkEnvironment)
    }

    /**
     * ViewModelProviders keeps the same view model across configuration changes; injection runs
     * when this activity instance first reads it.
     */
    private val viewModel: BaseSSOV4ViewModel by lazy {
        ViewModelProviders.of(this).get(BaseSSOV4ViewModel::class.java).also {
            TrueyouApplication.component.inject(it)
        }
    }

    /**
     * Starts the subclass SDK listener and caches analytics values that sendAnalyticTrack reads
     * later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLightStatusBar()
        observeSDKListener()
        observeAppFlyerId()
        observeLastLocation()
    }

    /**
     * Only RIGHT_TO_LEFT and SCALE_OUT get custom animations; any other type adds the fragment
     * with the default transition.
     */
    fun addFragmentView(fragment: BaseFragment, fragmentTransitionType: FragmentTransitionType) {
        supportFragmentManager.beginTransaction().let {
            if (fragmentTransitionType == FragmentTransitionType.RIGHT_TO_LEFT)
                it.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right)
            else if (fragmentTransitionType == FragmentTransitionType.SCALE_OUT)
                it.setCustomAnimations(R.anim.activity_open_scale, R.anim.activity_close_scale, R.anim.activity_open_scale, R.anim.activity_close_scale)
            it.add(containerView, fragment)
            // The back stack entry is named after the fragment class, and commitAllowingStateLoss
            // lets the commit run after state is saved, at the cost of the transaction being lost
            // if the activity is restored.
            it.addToBackStack(fragment.javaClass.canonicalName)
            it.commitAllowingStateLoss()
        }
    }

    /**
     * Not cancelable by touch or back, so the user must pick a button; the right button calls
     * onRightClick and the left one onLeftClick.
     */
    fun showConfirmMappingDialog() {
        val negativeText = getString(R.string.txt_cancel).orEmpty()
        val positiveText = getString(R.string.txt_confirm).orEmpty()
        TrueYouDialog.Builder().setDialogType(TrueYouDialogType.MAP_PRODUCT)
                .messageDialog(getString(R.string.txt_error_need_mapping).orEmpty())
                .textBtnLeftDialog(negativeText)
                .textBtnRightDialog(positiveText)
                .build().apply {
                    isCancelable = false
                    show(supportFragmentManager, "tagTrueYouDialog")
                }
    }

    fun startMainPage(bundle: Bundle) {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtras(bundle)
        startActivity(intent)
        // finishAffinity closes this activity and the ones below it in the task, so back from the
        // main screen does not return here.
        finishAffinity()
    }

    fun clearFragmentBackStack() {
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry, synchronously.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * Returns whichever subject is current at call time; AsyncSubject replays its last value to
     * late subscribers once completed.
     */
    val accessToken get() = obGetToken

    /**
     * Starts a new verify and returns the subject current after any swap, which that verify will
     * complete.
     */
    fun getAccessTokenNeedRefresh(): Observable<String> {
        refreshToken()
        return obGetToken
    }

    val loginFrom get() = mLoginFrom

    val profile get() = obGetProfile

    /**
     * True when addFragmentView has added at least one entry that has not been popped.
     */
    val isHasFragmentInBackStack get() = supportFragmentManager.backStackEntryCount > 0

    abstract fun observeSDKListener()

    open fun onFindTrueIDApp(isHasTrueID: Boolean) {
    }

    val isLoggedIn get() = loginService.isLoggedIn()

    fun logout() {
        loginService.logout()
    }

    fun navigateToMapProducts() {
        // The listener is set again on each show, and closing or finishing is treated as mapping
        // done, raising both the LiveData and the bus event.
        if (!mMappingDialog.isAdded) {
            mMappingDialog.setListener(object : DialogMapProductFragment.DialogMapProductFragmentListener {
                override fun onClosedOrFinishedMapProduct() {
                    mMappingResponse.value = Unit
                    sendBusProductMapping()
                }
            })
            mMappingDialog.show(supportFragmentManager, DialogMapProductFragment.TAG)
        }
    }

    fun observeCancelMapping(): LiveData<Unit> = mCancelMapping
    fun observeMapping(): LiveData<Unit> = mMappingResponse

    private fun observeAppFlyerId() {
        // Cached for the latlong and afId fields sent by sendAnalyticTrack.
        viewModel.getAppFlyerId().observe(this, Observer<String> {
            mAppFlyerId = it.checkEmptyAnalytics("")
        })
    }

    private fun observeLastLocation() {
        viewModel.getLastLocation().observe(this, Observer<String> {
            mLastLocation = it.checkEmptyAnalytics("")
        })
    }

    /**
     * Resumes the SDK session, then re-resolves both the token and the profile.
     */
    fun onResumeSDK() {
        loginService.onResume()
        refreshToken()
        refreshProfile(true)
    }

    private fun refreshProfile(isRefreshProfile: Boolean) {
        // A finished AsyncSubject cannot emit again, so a fresh one is needed before the next
        // profile load can be published.
        if (obGetProfile.hasComplete() || obGetProfile.hasThrowable()) {
            obGetProfile = AsyncSubject.create()
        }

        // Hands the view model the current subject through the profile getter, then asks the SDK
        // to refresh; the SDK info callbacks complete that subject.
        viewModel.refreshProfileUser(isRefreshProfile, profile)
        loginService.refresh()
    }

    private fun refreshToken() {
        // Example: after a verify returned a token the subject has completed, so this call swaps
        // in a new one before verifying again.
        if (obGetToken.hasComplete() || obGetToken.hasThrowable()) {
            obGetToken = AsyncSubject.create()
        }

        // When logged out the subject fails at once, so subscribers get an error rather than
        // waiting.
        if (isLoggedIn) {
            loginService.verify(object : VerifyCallback {
                override fun onVerifyFailed(errorMessage: String?) {
                    // These callbacks read the field when they fire, so they complete whichever
                    // token subject is current then.
                    setObGetTokenError()
                }

                override fun onVerifySuccess(accessToken: String?) {
                    // A successful verify with a null token still counts as a failure.
                    if (accessToken != null) {
                        setObGetTokenSuccess(accessToken)
                    } else {
                        setObGetTokenError()
                    }
                }
            })
        } else {
            setObGetTokenError()
        }
    }

    private fun sendAnalyticTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        viewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack, bundle)
    }

    private fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        viewModel.sendAnalyticsTrackScreen(this, firebaseAnalyticsScreen)
    }

    private fun sendBusCanceled() {
        // Cancel and product-mapping events use postQueueIgnoreDelayTime; user change, login and
        // logout events use postQueue.
        BusManager.getInstance().postQueueIgnoreDelayTime(UserCanceledEvent())
    }

    private fun sendBusUserChanged() {
        BusManager.getInstance().postQueue(UserChangeEvent())
    }

    private fun sendBusLoginSuccess(loginSuccessResponse: LoginSuccessResponse, loginFrom: String) {
        BusManager.getInstance().postQueue(loginSuccessResponse.applyToModel(loginFrom))
    }

    private fun sendBusLogoutSuccess(isSuccess: Boolean) {
        BusManager.getInstance().postQueue(LogoutEvent(isSuccess))
    }

    private fun sendBusProductMapping() {
        BusManager.getInstance().postQueueIgnoreDelayTime(ProductMappingEvent())
    }

    private fun sendBusProductMappingCancel() {
        BusManager.getInstance().postQueueIgnoreDelayTime(ProductMappingCancelEvent())
    }

    private fun setAnalyticsUserId(ssoId: String) {
        viewModel.sendAnalyticsUserId(ssoId)
    }

    private fun setObGetTokenError() {
        // The guard skips a subject that already finished, since a terminated subject ignores
        // further signals.
        if (!obGetToken.hasComplete() && !obGetToken.hasThrowable()) {
            obGetToken.onError(Throwable())
            obGetToken.onComplete()
        }
    }

    private fun setObGetTokenSuccess(accessToken: String) {
        // Emits the token and completes, which is the only way an AsyncSubject releases its value
        // to subscribers.
        if (!obGetToken.hasComplete() && !obGetToken.hasThrowable()) {
            obGetToken.onNext(accessToken)
            obGetToken.onComplete()
        }
    }

    //#region dynamic link
    fun checkDynamicLink(intent: Intent?) {
        // Listeners are tied to this activity; when a link is found the app restarts at
        // SplashActivity with the link as intent data. No data, no link or a failure does nothing.
        intent?.let { intentLink ->
            FirebaseDynamicLinks.getInstance().getDynamicLink(intentLink)
                    .addOnSuccessListener(this, OnSuccessListener<PendingDynamicLinkData> { pendingDynamicLinkData ->
                        pendingDynamicLinkData?.link?.let { intentDeepLink ->
                            Intent(this, SplashActivity::class.java).let { mainIntent ->
                                mainIntent.data = intentDeepLink
                                startActivity(mainIntent)
                            }
                        }
                    })
                    .addOnFailureListener(this, OnFailureListener { })
        }
    }
    //#endregion


    //#region Product Mapping
    fun checkUserMapping() {
        // A true result counts as already mapped; false or null opens the mapping dialog.
        viewModel.isMapping(accessToken).observe(this, Observer<Boolean?> {
            if (it == true) {
                mMappingResponse.value = Unit
                sendBusProductMapping()
            } else {
                navigateToMapProducts()
            }
        })
    }

    /**
     * The dialog type is ignored, so any right-button click from a TrueYouDialog opens product
     * mapping.
     */
    override fun onRightClick(trueYouDialogType: TrueYouDialogType) {
        navigateToMapProducts()
    }

    /**
     * Declining mapping notifies subclasses through the LiveData and other screens through the
     * bus.
     */
    override fun onLeftClick() {
        mCancelMapping.value = Unit
        sendBusProductMappingCancel()
    }

    // A TrueYouWithTitleDialog shown on this activity closes itself; nothing more to do.
    override fun onDoneClick() {}
    //#endregion

    //#region Login
    private fun getLanguage(language: LanguageType?) = language?.mValue ?: LanguageType.DEFAULT.mValue

    private fun deleteAllFavorite() {
        viewModel.deleteAllFavoriteContent()
    }

    private val sdkEnvironment get() = EnvironmentType.PRODUCTION

    fun openRegisterSSO(registerFrom: String) {
        register(registerFrom)
    }

    fun openLoginSSO(loginFrom: String) {
        login(loginFrom)
    }

    fun openRecoverySSO() {
        recovery()
    }

    /**
     * Stores the source so onLoginSuccess can attach it to the login event; onCanceled clears it.
     */
    private fun login(loginFrom: String) {
        mLoginFrom = loginFrom
        viewModel.getLanguage(BaseSSOV4Type.LOGIN).observe(this, Observer<LanguageType?> { type ->
            loginService.setClientId(CLIENT_ID)
            // getLanguage falls back to the default language's value when the view model gives
            // null.
            loginService.login(getLanguage(type),
                    SSO_LATITUDE,
                    SSO_LONGITUDE,
                    SSO_IS_AUTO_LOGIN)
            sendAnalyticTrack(loginFrom, "login")
        })
    }

    /**
     * Status is always sent as "200", and a null source page becomes an empty referring URL.
     */
    private fun sendAnalyticTrack(fromPage: String?, screenName: String) {
        ReadViewModel(
                latlong = mLastLocation,
                deviceId = DeviceUtils.getAndroidId(this),
                afId = mAppFlyerId,
                status = "200",
                referringUrl = fromPage.orEmpty()
        ).apply {
            // Logs the screen first, then a "view" event carrying the bundle built from these
            // fields.
            sendAnalyticsTrackScreen(screenName)
            sendAnalyticTrackEvent("view", this.toBundle())
        }
    }

    private fun register(registerFrom: String) {
        viewModel.getLanguage(BaseSSOV4Type.REGISTER).observe(this, Observer<LanguageType> { type ->
            loginService.register(getLanguage(type), SSO_LATITUDE, SSO_LONGITUDE, SSO_FLOW, SSO_IS_AUTO_LOGIN)
            sendAnalyticTrack(registerFrom, "register")
        })
    }

    private fun recovery() {
        // Unlike login and register, recovery sends no analytics.
        viewModel.getLanguage(BaseSSOV4Type.RECOVERY).observe(this, Observer<LanguageType?> { type ->
            loginService.recovery(getLanguage(type), SSO_LATITUDE, SSO_LONGITUDE, SSO_IS_AUTO_LOGIN)
        })
    }

    fun refreshAllFavorite() {
        viewModel.refreshFavoriteContent(accessToken)
    }
    //#endregion

    //#region Callback
    override fun onGetInfoFailed(error: String?) {
        // Fails the current profile subject once; a subject that already finished is left as is.
        if (!obGetProfile.hasComplete() && !obGetProfile.hasThrowable()) {
            obGetProfile.onError(Throwable())
            obGetProfile.onComplete()
        }
    }

    override fun onGetInfoSuccess(response: String?, expiredSecond: Int) {

        // The profile uid is set as both the crash/performance user id and the analytics user id
        // before the profile is published.
        val profile = Gson().fromJson(response, GetProfileMoreResponse::class.java)
        NewRelic.setUserId(profile.uid.toString())
        setAnalyticsUserId(profile.uid.toString())

        if (!obGetProfile.hasComplete() && !obGetProfile.hasThrowable()) {
            obGetProfile.onNext(profile)
            obGetProfile.onComplete()
        }
    }

    override fun onLoginError(error: String?) {}

    override fun onLoginSuccess(response: String?, expiresSecond: Int) {
        // Token, profile and favourites are reloaded before the login event is posted, with the
        // source that login recorded.
        refreshToken()
        refreshProfile(true)
        refreshAllFavorite()

        val loginSuccessResponse = Gson().fromJson(response, LoginSuccessResponse::class.java)

        sendBusLoginSuccess(loginSuccessResponse, mLoginFrom)
    }

    override fun onMappingAlready(msg: String?) {}

    override fun onMappingFailed(msg: String?) {}

    override fun onMappingSuccess(msg: String?) {}

    override fun onCanceled() {
        sendBusCanceled()
        // Clears the source so a later login without a fresh call to login does not reuse it.
        mLoginFrom = ""
    }

    override fun onRefreshAccessToken(isRefreshToken: Boolean) {}

    override fun onRefreshAccessTokenFailed(msg: String?) {}

    override fun onReceivedEvent(event: AuthData?) {}

    override fun onReceivedScreen(screen: ErrorMessage?) {}

    override fun onLogoutRespond(isSuccess: Boolean, response: String?) {
        // Reloads token and profile without forcing a profile refresh, clears stored favourites
        // and resets the analytics user to "nologin" before announcing the logout result.
        refreshToken()
        refreshProfile(false)
        deleteAllFavorite()

        setAnalyticsUserId("nologin")
        sendBusLogoutSuccess(isSuccess)
    }

    override fun onRegisterError(error: String?) {}

    override fun onRegisterSuccess(loginCode: String?, clientId: String?) {}

    override fun onForgotSuccess(loginCode: String?, clientId: String?) {}

    override fun onForgotError(error: String?) {}

    override fun onRevokeAlready() {
        // Same cleanup as a logout response, but other screens receive a user-change event instead
        // of a logout event.
        refreshToken()
        refreshProfile(false)
        deleteAllFavorite()

        setAnalyticsUserId("nologin")
        sendBusUserChanged()
    }
    //#endregion
}
