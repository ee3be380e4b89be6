/*
 * Runs the onboarding pager and turns its final page's login and sign-up taps into SSO flows from
 * the base activity. The skip text fades in as the user swipes toward the last page, and it leads
 * to the main screen. Reaching the last page also records that onboarding was shown. Analytics
 * sends a screen view once per activity instance on its first resume, and a login event carrying
 * the AppsFlyer id loaded by the view model. isReadyAction keeps SSO results from moving on to
 * user mapping and the main screen unless the user tapped login or sign-up here.
 */
package com.vellelia.android.trueyou.ui.onboard

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.firebase.analytics.LoginEventModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.main.MainActivity
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.extension.toLoginSuccessResponse

import kotlinx.android.synthetic.main.activity_on_boarding.*

class OnBoardingActivity : BaseSSOV4Activity() {

    // View Model Instantiate
    private val mViewModel: OnBoardingViewModel by lazy {
        // The same view model survives configuration changes, but injection runs again on first
        // access in each activity instance, so its lateinit fields are set before any call uses
        // them.
        val viewModel = ViewModelProviders.of(this).get(OnBoardingViewModel::class.java)
        TrueyouApplication.component.inject(viewModel)
        return@lazy viewModel
    }

    // onResume runs on every return to the screen, and this flag limits the view analytics to the
    // first one.
    private var isSendAnalyticsView: Boolean = false
    // Set only by a login or sign-up tap; onLoginSuccess and the mapping observers do nothing
    // further while it is false.
    private var isReadyAction: Boolean = false
    // Empty until the view model's LiveData delivers, so a login event sent before then carries an
    // empty afId.
    private var appFlyerId = ""

    override val layoutId: Int get() = R.layout.activity_on_boarding

    override val containerView: Int get() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId)
        // Starting the id load first gives it the most time to arrive before any login event needs
        // it.
        obAppFlyerId()
        initialView()
        initialListener()
    }

    private fun initialView() {
        val adapter = OnBoardingAdapter()
        adapter.setListener(object : OnBoardingAdapter.OnBoardingListener {
            override fun onClickedLogin() {
                isReadyAction = true
                goToLogin()
            }

            override fun onClickedSignUp() {
                isReadyAction = true
                goToSignUp()
            }
        })
        onBoardViewPager.adapter = adapter
        onBoardViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // position is the leftmost visible page and positionOffset is how far it has
                // scrolled, from 0 to 1.
                showSkipText(position, positionOffset)
            }

            override fun onPageSelected(position: Int) {}
        })
    }

    private fun initialListener() {
        skipTextView setOnOneTimeClickListener {
            goToMainDefault()
        }
    }

    private fun goToLogin() {
        showLoadingDialog()
        // The "on_boarding" tag is passed to the SSO flow and also to MainActivity as the open
        // source.
        openLoginSSO("on_boarding")
    }

    private fun goToSignUp() {
        showLoadingDialog()
        openRegisterSSO("on_boarding")
    }

    private fun goToMainDefault() {
        val intent = Intent(this, MainActivity::class.java)
        val bundle = Bundle()
        bundle.putBoolean("extraIsOpenAnnounce", true)
        bundle.putString("extraOpenFrom", "on_boarding")
        intent.putExtras(bundle)
        startActivity(intent)
        // finishAffinity closes this activity and the ones below it in the task, so Back from the
        // main screen does not return to onboarding.
        finishAffinity()
    }

    override fun onCanceled() {
        super.onCanceled()
        // The loading dialog opened in goToLogin and goToSignUp is closed on every failure, cancel
        // and teardown path.
        dismissLoadingDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        dismissLoadingDialog()
    }

    /**
     * from login SSO
     **/

    override fun onGetInfoFailed(error: String?) {
        super.onGetInfoFailed(error)
        dismissLoadingDialog()
    }

    override fun onLoginError(error: String?) {
        super.onLoginError(error)
        dismissLoadingDialog()
    }

    override fun onLoginSuccess(response: String?, expiresSecond: Int) {
        super.onLoginSuccess(response, expiresSecond)
        // When response is null, loginSuccessObject and its sub are null, and that null goes to
        // checkEmptyAnalytics with the "nologin" argument.
        val loginSuccessObject = response?.toLoginSuccessResponse()
        sendAnalyticTrackEvent("login",
                LoginEventModel(loginSuccessObject?.sub.checkEmptyAnalytics("nologin"), afId = appFlyerId, status = "200").toBundle())
        sendAnalyticsTrackScreen()
        // A login that arrives without a tap on this screen is tracked but goes no further, and
        // the loading dialog is not dismissed here.
        if (isReadyAction) {
            checkUserMapping()
        }
    }

    override fun onRegisterError(error: String?) {
        super.onRegisterError(error)
        dismissLoadingDialog()
    }

    override fun onRegisterSuccess(loginCode: String?, clientId: String?) {
        super.onRegisterSuccess(loginCode, clientId)
        dismissLoadingDialog()
    }

    override fun observeSDKListener() {
        // Both a finished and a cancelled mapping lead to the main screen, but only after a user
        // tap.
        observeMapping().observe(this, Observer {
            if (isReadyAction) {
                goToMainDefault()
            }
        })
        observeCancelMapping().observe(this, Observer {
            if (isReadyAction) {
                goToMainDefault()
            }
        })
    }

    private fun showSkipText(position: Int, positionOffset: Float) {
        // With a null adapter, pageSize is 0, no position equals -1, and the skip text stays gone.
        val pageSize = onBoardViewPager.adapter?.count ?: 0
        // Example with four pages: position 3 with offset exactly 0 means the user has settled on
        // the login page, so onboarding is marked as seen and the text is fully opaque.
        if (position == pageSize - 1 && positionOffset.compareTo(0) == 0) {
            mViewModel.setIsShowOnBoarding()
            skipTextView?.visibility = View.VISIBLE
            skipTextView?.alpha = 1F
        } else {
            // Position 2 with offset 0.4 is partway between page 3 and the login page, so the text
            // shows at alpha 0.4. Every earlier page hides it.
            if (position == pageSize - 1 || (position == pageSize - 2 && positionOffset > 0)) {
                skipTextView?.visibility = View.VISIBLE
                skipTextView?.alpha = positionOffset
            } else {
                skipTextView?.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        checkSendAnalyticsView()
    }

    override fun onStart() {
        super.onStart()
        // onResumeSDK runs in onStart, before onResume sends the view analytics.
        onResumeSDK()
    }

    private fun checkSendAnalyticsView() {
        if (!isSendAnalyticsView) {
            sendDataAnalyticsView()
            isSendAnalyticsView = true
        }
    }

    private fun sendDataAnalyticsView() {
        val readViewModel = ReadViewModel(
                status = "200",
                referringUrl = "splash_screen")
        sendAnalyticsTrackScreen()
        sendAnalyticTrackEvent("view", readViewModel.toBundle())
    }

    private fun sendAnalyticsTrackScreen() {
        mViewModel.sendAnalyticsTrackScreen(this, "on_boarding")
    }

    private fun sendAnalyticTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack, bundle)
    }

    private fun obAppFlyerId() {
        // Each read of appFlyerId starts a new load, and this single read in onCreate keeps it to
        // one load per activity instance.
        mViewModel.appFlyerId.observe(this,
                Observer { s -> appFlyerId = s.checkEmptyAnalytics("") })
    }

}
