/*
 * Hosts one content screen. It reads a content type number and an optional ParamContentModel from
 * the launching intent and passes them to ContentPresenter. The presenter either opens that
 * destination through CheckConditionOpen or closes the screen through clearContent. Between
 * onStart and onStop the activity listens on the shared bus. Token refresh events and the base
 * class's login, logout and revoke callbacks go through the presenter, which calls back into one
 * of the four FCM setters. Those setters send the access token and device details to
 * ContentViewModel.
 */
package com.vellelia.android.trueyou.ui.content

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.squareup.otto.Subscribe
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.CheckConditionOpen
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.bus.ActivityResultEvent
import com.vellelia.android.trueyou.domain.model.bus.FCMTokenRefreshEvent
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.utils.DeviceUtils
import io.reactivex.disposables.CompositeDisposable
import org.parceler.Parcels

class ContentActivity : BaseSSOV4Activity(), ContentContract.View {

    private lateinit var mPresenter: ContentContract.Presenter
    /**
     * Built on first access and then injected by the application component, so the view model
     * exists only once an FCM setter runs.
     */
    private val mViewModel: ContentViewModel by lazy {
      ViewModelProviders.of(this).get(ContentViewModel::class.java)
          .also { TrueyouApplication.component.inject(it) }
    }

    // disposed in onDestroy
    val disposeBag = CompositeDisposable()

    companion object {
        const val EXTRA_CONTENT_TYPE = "extraContentType"
        const val EXTRA_CONTENT_MODEL = "extraContentModel"
    }

    private var paramContentModel: ParamContentModel? = null
    private var startContent: Int = 0

    override val layoutId: Int
        get() = R.layout.activity_content

    override val containerView: Int
        get() = R.id.containerFrameLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set View
        setContentView(layoutId)

        // Set Presenter
        initPresenter()

        // Intent Extra
        intent?.let {
            // A missing extra gives 0, which makes the presenter call clearContent instead of
            // opening a destination.
            startContent = it.getIntExtra(EXTRA_CONTENT_TYPE, 0)
            paramContentModel = Parcels.unwrap<ParamContentModel>(it.getParcelableExtra(EXTRA_CONTENT_MODEL))
        }

        // Uses the intent values. onRestoreInstanceState runs later, after onStart, so the values
        // it restores do not reach this call.
        mPresenter.setupContentView(startContent, paramContentModel)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposeBag.dispose()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(EXTRA_CONTENT_TYPE, startContent)
        // The type and model are saved under the same keys as the intent extras, so a restore
        // reads them back the same way.
        outState.putParcelable(EXTRA_CONTENT_MODEL, Parcels.wrap(paramContentModel))
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)

        savedInstanceState.let {
            startContent = it.getInt(EXTRA_CONTENT_TYPE, 0)
            paramContentModel = Parcels.unwrap<ParamContentModel>(it.getParcelable(EXTRA_CONTENT_MODEL))
        }
    }

    private fun initPresenter() {
        mPresenter = ContentPresenter(this)
    }

    //region Presenter Contract
    override fun clearContent() {
        // Goes through the normal back handling. If no fragment has been added yet, for example
        // when the type was 0, the fragment list is empty and the activity finishes.
        onBackPressed()
    }

    /**
     * Takes the most recently added BaseFragment. first throws NoSuchElementException when the
     * list holds no BaseFragment.
     */
    val tagCurrentFragment: String
        get() = supportFragmentManager
                .fragments
                .asReversed()
                .first { it is BaseFragment }
                .let { it as BaseFragment }.TAG

    override fun renderContentView(content: OpenDestinationType) {
        CheckConditionOpen.open(this, content)
    }

    fun renderContentViewWithParams(content: OpenDestinationType, bundle: Bundle) {
        CheckConditionOpen.open(this, content, bundle)
    }

    override fun renderContentViewWithParamContent(content: OpenDestinationType, paramContentModel: ParamContentModel) {
        CheckConditionOpen.open(this, content, paramContentModel)
    }

    override fun setFCMUserLogin() {
        mViewModel.setFCMTokenUserLogin(
                accessToken,
                DeviceUtils.getAppVersionName(this),
                "com.vellelia.android.trueyou",
                DeviceUtils.getOSVersion(),
                DeviceUtils.getDeviceCode(),
                DeviceUtils.getAndroidId(this))
    }

    override fun setFCMUserNonLogin() {
        mViewModel.setFCMTokenUserNonLogin(
                DeviceUtils.getAppVersionName(this),
                "com.vellelia.android.trueyou",
                DeviceUtils.getOSVersion(),
                DeviceUtils.getDeviceCode(),
                DeviceUtils.getAndroidId(this))
    }

    override fun setRefreshFCMUserLogin(fcmToken: String) {
        mViewModel.setRefreshFCMTokenUserLogin(
                accessToken,
                fcmToken,
                DeviceUtils.getAppVersionName(this),
                "com.vellelia.android.trueyou",
                DeviceUtils.getOSVersion(),
                DeviceUtils.getDeviceCode(),
                DeviceUtils.getAndroidId(this))
    }

    override fun setRefreshFCMUserNonLogin(fcmToken: String) {
        mViewModel.setRefreshFCMTokenUserNonLogin(
                fcmToken,
                DeviceUtils.getAppVersionName(this),
                "com.vellelia.android.trueyou",
                DeviceUtils.getOSVersion(),
                DeviceUtils.getDeviceCode(),
                DeviceUtils.getAndroidId(this))
    }

    //endregion

    @Subscribe
    fun OnRefreshFCMTokenSuccess(fcmTokenRefreshEvent: FCMTokenRefreshEvent) {
        // The presenter drops null or empty tokens. isLoggedIn decides whether the token is sent
        // with the access token.
        mPresenter.checkFCMTokenRefresh(fcmTokenRefreshEvent.fcmToken, isLoggedIn)
    }

    //region Presenter to Activity Control
    override fun onBackPressed() {

        // With no fragments there is nothing to pop, so the activity closes.
        if (supportFragmentManager.fragments.isEmpty()) {
            finish()
        } else {
            supportFragmentManager
                    .fragments
                    .asReversed()
                    .first { it is BaseFragment }
                    .let { it as BaseFragment }
                    .apply {
                        // When the top BaseFragment returns false, nothing happens here, which
                        // leaves the back press to that fragment.
                        if (this.needFinishPage()) {
                            // With at most one back stack entry, popping would leave an empty
                            // container, so the activity finishes instead.
                            if (supportFragmentManager.backStackEntryCount <= 1) {
                                finish()
                            } else {
                                supportFragmentManager.popBackStack()
                            }

                        }
                    }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Sends the result over the bus, so any registered subscriber, such as a hosted fragment,
        // can pick it up.
        BusManager.getInstance().postQueue(ActivityResultEvent(requestCode, resultCode, data))

    }

    //endregion

    //region Lifecycle
    override fun onStart() {
        super.onStart()
        onResumeSDK()
        // Registration lasts only until onStop, so bus events posted while the activity is stopped
        // do not reach it.
        BusManager.getInstance().register(this)
    }

    override fun onRestart() {
        super.onRestart()
        checkDynamicLink(intent)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }

    override fun observeSDKListener() {

    }

    override fun onLogoutRespond(isSuccess: Boolean, response: String?) {
        super.onLogoutRespond(isSuccess, response)

        // The presenter re-registers FCM only when the logout succeeded, using the login state
        // after the logout.
        mPresenter.checkDataUserLogout(isSuccess, isLoggedIn)

    }

    override fun onLoginSuccess(response: String?, expiresSecond: Int) {
        super.onLoginSuccess(response, expiresSecond)

        // After a login, the presenter chooses the login or non-login FCM registration from the
        // current state.
        mPresenter.checkSetFCMPushNotification(isLoggedIn)
    }

    override fun onRevokeAlready() {
        super.onRevokeAlready()

        mPresenter.checkSetFCMPushNotification(isLoggedIn)
    }
    //endregion
}
