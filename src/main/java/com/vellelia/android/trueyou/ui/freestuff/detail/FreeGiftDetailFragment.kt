/*
 * Shows the details of one free-gift campaign and lets the user join it: a banner, a date title, a
 * text body, a read-only phone box, HTML conditions in a WebView and a join button. In
 * onActivityCreated the gift model and open-from value are restored, a presenter is built, click
 * listeners are wired, and the presenter is asked to check login state and the detail; the
 * overriding methods below form the contract's view side that the presenter calls. ViewModel
 * LiveData for loading, errors, the user profile and the join result feed dialogs and presenter
 * callbacks. Otto bus events re-run the login and detail checks, and the subscription only lives
 * between onStart and onStop.
 */
package com.vellelia.android.trueyou.ui.freestuff.detail

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.api.response.consent.firebase.ConsentType
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.common.RewardBrowser
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.UserProfileModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.LogoutEvent
import com.vellelia.android.trueyou.domain.model.bus.UserCanceledEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftPlayModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.consent.ConsentService
import com.vellelia.android.trueyou.ui.dialog.TrueYouDialogWebView
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.HtmlPatternUtils
import com.vellelia.android.trueyou.utils.extension.forDetailPrivilege
import com.vellelia.android.trueyou.utils.extension.loadImageCropAlignTopFitFill
import com.vellelia.android.trueyou.utils.extension.openLink
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.extension.loadDataWithBaseUrl

import com.squareup.otto.Subscribe

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.fragment_free_gift_detail.*

import org.parceler.Parcels

/**
 * The fragment is both the contract's view and the listener for TrueYouDialogWebView; its dialog
 * callback, onDoneClick, does nothing.
 */
class FreeGiftDetailFragment : BaseFragment()
        , FreeGiftDetailContract.ViewInf
        , TrueYouDialogWebView.OnTrueYouDialogListener {

    // Assigned in initialPresenter during onActivityCreated. Bus handlers use it safely because
    // registration happens in onStart, which runs after onActivityCreated.
    private lateinit var mPresenter: FreeGiftDetailContract.PresenterInf
    // Created on first access, and the application component injects it exactly once. Every
    // observer below is bound to this fragment's lifecycle.
    private val mViewModel: FreeGiftDetailViewModel by lazy {
        ViewModelProviders.of(this).get(FreeGiftDetailViewModel::class.java).also {
            TrueyouApplication.component.inject(it)
        }
    }

    // May stay null if no gift was passed; it is forwarded to the presenter as it is.
    private var freeGiftData: FreeGiftModel? = null
    private var mOpenFrom = ""
    // Holds the last error or result dialog so that login and user-change events can dismiss it.
    private var mTrueYouDialogWebView: TrueYouDialogWebView? = null


    companion object {

        private const val FREE_GIFT = "freeGift"
        private const val EXTRA_OPEN_FROM = "extraOpenFrom"

        /**
         * restoreArguments reads the gift back with Parcels.unwrap, so the Parcelable given here
         * is expected to come from Parcels.wrap.
         */
        fun newInstance(data: Parcelable?, openFrom: String): FreeGiftDetailFragment {
            return FreeGiftDetailFragment().apply {
                val args = Bundle()
                args.putString(EXTRA_OPEN_FROM, openFrom)
                args.putParcelable(FREE_GIFT, data)
                arguments = args
            }
        }
    }

    override val TAG: String get() {
        return "FreeGiftDetailFragment"
    }

    override fun needFinishPage(): Boolean {
        return true
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_free_gift_detail,
                container,
                false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Saved state wins over arguments for freeGiftData; the open-from value is always read
        // from arguments.
        savedInstanceState?.let { restoreInstanceState(it) } ?: arguments?.let { restoreArguments(it) }
        // The presenter must exist before the listeners and checks that use it. Each cast assumes
        // the host activity is a BaseSSOV4Activity and throws ClassCastException otherwise.
        initialPresenter()
        initialListener()
        mPresenter.checkLoggedIn((getActivity() as BaseSSOV4Activity).isLoggedIn)
        mPresenter.checkDetail((getActivity() as BaseSSOV4Activity).isLoggedIn, freeGiftData)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is retained across configuration changes, so its fields survive, while
        // onActivityCreated still runs again with the saved bundle.
        retainInstance = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(FREE_GIFT, Parcels.wrap(freeGiftData))
    }

    private fun restoreArguments(bundle: Bundle) {
        freeGiftData = Parcels.unwrap(bundle.getParcelable(FREE_GIFT))
        mOpenFrom = bundle.getString(EXTRA_OPEN_FROM, "")
    }

    private fun restoreInstanceState(bundle: Bundle) {
        freeGiftData = Parcels.unwrap(bundle.getParcelable(FREE_GIFT))
        // onSaveInstanceState stores only the gift, so the open-from value still comes from
        // arguments, defaulting to empty.
        mOpenFrom = arguments?.getString(EXTRA_OPEN_FROM, "") ?: ""
    }

    private fun initialPresenter() {
        mPresenter = FreeGiftDetailPresenter(this).apply {
            initial(freeGiftData, mOpenFrom)
        }
    }

    private fun initialListener() {
        backImageView.setOnOneTimeClickListener { mPresenter.onBackClicked() }
        // Login state is read at click time, not when the listener is set.
        joinButton.setOnOneTimeClickListener { mPresenter.onJoinClicked((getActivity() as BaseSSOV4Activity).isLoggedIn) }
    }

    // Closes any open dialog and re-runs the same two checks as on creation using the new login
    // state. Only then is the event passed to the presenter.
    @Subscribe
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        mTrueYouDialogWebView?.dismiss()
        mPresenter.checkLoggedIn((getActivity() as BaseSSOV4Activity).isLoggedIn)
        mPresenter.checkDetail((getActivity() as BaseSSOV4Activity).isLoggedIn, freeGiftData)
        mPresenter.onCheckLoginSuccess(loginSuccessEvent)
    }

    @Subscribe
    fun OnLogoutSuccess(logoutEvent: LogoutEvent) {
    }

    @Subscribe
    fun OnUserCanceledEvent(userCanceledEvent: UserCanceledEvent) {
    }

    // Same re-check as on login, but without calling onCheckLoginSuccess.
    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        mTrueYouDialogWebView?.dismiss()
        mPresenter.checkLoggedIn((getActivity() as BaseSSOV4Activity).isLoggedIn)
        mPresenter.checkDetail((getActivity() as BaseSSOV4Activity).isLoggedIn, freeGiftData)
    }

    override fun changeColorTitle(colorRes: Int) {
        context?.let { titleTextView.setTextColor(ContextCompat.getColor(it, colorRes)) }
    }

    // Success and skip both lead to onConsentAccepted. Cancel leaves the page as it is, and the
    // loading callbacks map directly onto the loading dialog.
    override fun checkConsent() {
        ConsentService(this).checkConsent(ConsentType.FREE_GIFT, object : ConsentService.ConsentServiceListener {
            override fun onCancel() {}

            override fun onStartLoading() { showLoadingDialog() }

            override fun onStopLoading() { dismissLoadingDialog() }

            override fun onSuccess() { mPresenter.onConsentAccepted() }

            override fun onSkip() {
                mPresenter.onConsentAccepted()
            }
        })
    }

    // Reverses showLoading: the content is shown again and the dialog is closed.
    override fun dismissLoading() {
        detailViewNestedScrollView.visibility = View.VISIBLE
        dismissLoadingDialog()
    }

    override fun goBack() {
        activity?.onBackPressed()
    }

    override fun hideJoinButton() {
        joinButton.visibility = View.GONE
    }

    override fun hidePhoneBox() {
        phoneEditText.visibility = View.GONE
    }

    override fun hideTitle() {
        titleTextView.visibility = View.GONE
    }

    override fun initialView() {
        webViewProgressBar.isVisible = true
        // Turning off nested scrolling keeps the scroll view from passing scroll deltas to a
        // parent, so this listener sees its own offsets.
        detailViewNestedScrollView.isNestedScrollingEnabled = false
        detailViewNestedScrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                // The alpha is 1 - min(scrollY, height) / height. With a 600px banner, scrollY 150
                // gives an alpha of 0.75, and any scrollY of 600 or more clamps the alpha to 0.
                var heightParallax = bannerImageView?.height ?: 0
                val mod = Math.min(scrollY, heightParallax)
                val f = mod.toFloat() / heightParallax.toFloat()
                bannerImageView.alpha = (1 - f)
            }
        })
    }

    override fun observeError() {
        // The presenter sees the error first. The message is then chosen by comparing mValue
        // against the three quota and rate-limit codes; any other code formats the server's
        // errorMessage into a generic string.
        mViewModel.errorCode.observe(this, object : Observer<ErrorResponseModel> {
            override fun onChanged(errorResponseModel: ErrorResponseModel?) {
                errorResponseModel?.let {
                    mPresenter.checkErrorResponse(it)
                    val message = when {
                        it.errorCode.mValue == ErrorCodeType.CAMPAIGN_MONTHLY_QUOTA_LIMIT_EXCEEDED.mValue -> {
                            getString(R.string.free_gift_error_429_2)
                        }
                        it.errorCode.mValue == ErrorCodeType.CAMPAIGN_DAILY_QUOTA_LIMIT_EXCEEDED.mValue -> {
                            getString(R.string.free_gift_error_429_3)
                        }
                        it.errorCode.mValue == ErrorCodeType.TOO_MANY_REQUEST.mValue -> {
                            getString(R.string.free_gift_error_429)
                        }
                        else -> {
                            getString(R.string.free_gift_error, it.errorMessage)
                        }
                    }
                    val trueYouDialogWebView = TrueYouDialogWebView.Builder()
                            .messageDialog(message)
                            .textBtnDoneDialog(getString(R.string.txt_close))
                            .build()
                    trueYouDialogWebView.show(childFragmentManager, "tagTrueYouDialogWebView")
                    // Kept so a later login or user change can dismiss it.
                    mTrueYouDialogWebView = trueYouDialogWebView
                }
            }
        })
    }

    override fun observeJoinFreeGift(uid: String) {
        // Each call attaches a new observer to whatever LiveData getJoinFreegift returns.
        // onJoinSuccess runs for every non-null result; after that, jackpot picks the success
        // message, which is formatted with uid, or the failure message. A null result is ignored.
        mViewModel.getJoinFreegift((activity as BaseSSOV4Activity).accessToken).observe(this, object : Observer<FreeGiftPlayModel> {
            override fun onChanged(response: FreeGiftPlayModel?) {
                response?.let {
                    mPresenter.onJoinSuccess()
                    if (it.jackpot) {
                        val message = getString(R.string.text_free_gift_reward_success, uid)
                        val trueYouDialogWebView = TrueYouDialogWebView.Builder()
                                .messageDialog(message)
                                .textBtnDoneDialog(getString(R.string.txt_close))
                                .build()
                        trueYouDialogWebView.show(childFragmentManager, "tagTrueYouDialogWebView")
                        mTrueYouDialogWebView = trueYouDialogWebView
                    } else {
                        val message = getString(R.string.text_free_gift_reward_failed)
                        val trueYouDialogWebView = TrueYouDialogWebView.Builder()
                                .messageDialog(message)
                                .textBtnDoneDialog(getString(R.string.txt_close))
                                .build()
                        trueYouDialogWebView.show(childFragmentManager, "tagTrueYouDialogWebView")
                        mTrueYouDialogWebView = trueYouDialogWebView
                    }
                }
            }
        })
    }

    override fun observeLoading() {
        mViewModel.isLoading.observe(this, object : Observer<Boolean> {
            override fun onChanged(isLoading: Boolean?) {
                // A null value leaves the loading dialog unchanged.
                isLoading?.let {
                    if (it) showLoadingDialog()
                    else dismissLoadingDialog()
                }
            }
        })
    }

    override fun observeUserProfile() {
        // A non-null profile goes to the presenter. The return leaves onChanged, so only a null
        // profile reaches the lines that close loading and go back.
        mViewModel.getUserProfile((activity as BaseSSOV4Activity).profile).observe(this, object : Observer<UserProfileModel> {
            override fun onChanged(profile: UserProfileModel?) {
                profile?.let {
                    mPresenter.checkDataProfile(it)
                    return
                }
                dismissLoading()
                goBack()
            }
        })
    }

    override fun onDoneClick() {}

    override fun onStart() {
        super.onStart()
        // Bus events posted while the fragment is stopped are not delivered to it.
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }

    override fun openLoginView() {
        (getActivity() as BaseSSOV4Activity).openLoginSSO("freegift_detail")
    }

    // The progress bar follows page start and finish, and clicked links are routed to openLink
    // instead of loading inside the WebView.
    override fun renderCondition(condition: String) {
        val browser = object : RewardBrowser() {

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                webViewProgressBar?.isVisible = false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                webViewProgressBar?.isVisible = true
            }
        }
        // requireContext throws when the fragment is not attached, so the fade animation is only
        // set while it is added.
        if (isAdded) {
            browser.setAnimate(requireContext(), R.anim.fade_in_webview)
        }
        browser.setListener(object : RewardBrowser.ListenerRewardBrowser {
            override fun onUrlClickListener(uri: Uri) {
                openLink(uri)
            }
        })
        conditionWebView.setLayerType(View.LAYER_TYPE_NONE, null)
        conditionWebView.webViewClient = browser
        conditionWebView.webChromeClient = WebChromeClient()

        val settings = conditionWebView.settings
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.allowFileAccess = true
        settings.useWideViewPort = true
        settings.domStorageEnabled = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

        // Remote WebView debugging is switched on only for debuggable builds. The call is static,
        // so it affects every WebView in the process.
        if (conditionWebView.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
            WebView.setWebContentsDebuggingEnabled(true)
        }

        // The condition HTML is merged into the shared privilege template before it is loaded.
        conditionWebView.loadDataWithBaseUrl(condition.forDetailPrivilege("", HtmlPatternUtils.htmlTamplateForPrivilege))
    }

    override fun renderFreeGiftBanner(imageUrl: String) {
        bannerImageView.loadImageCropAlignTopFitFill(imageUrl, R.drawable.placeholder_true_you_center_375_293)
    }

    override fun renderFreeGiftDetail(freeGiftDetail: String) {
        detailTextView.text = freeGiftDetail
    }

    override fun renderFreeGiftTitle(startDate: Date, sdf: SimpleDateFormat) {
        context?.let { titleTextView.text = getDateText(it, sdf, startDate) }
    }

    override fun renderPhoneBox(phone: String) {
        phoneEditText.setText(phone)
        // The number is shown but cannot be edited.
        phoneEditText.isEnabled = false
    }

    override fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        activity?.let { mViewModel.sendAnalyticsTrackScreen(it, firebaseAnalyticsScreen) }
    }

    override fun setTextJoinButton(text: Int) {
        joinButton.text = getString(text)
    }

    override fun showJoinButton() {
        joinButton.visibility = View.VISIBLE
    }

    override fun showLoading() {
        detailViewNestedScrollView.visibility = View.GONE
        showLoadingDialog()
    }

    override fun showPhoneBox() {
        phoneEditText.visibility = View.VISIBLE
    }

    override fun showTitle() {
        titleTextView.visibility = View.VISIBLE
    }

    // Picks a label for the start date. The date is compared as a formatted string, so how precise
    // the match is depends on the sdf pattern. Tomorrow is the current time plus one calendar day,
    // formatted the same way. With a day-month-year pattern, any time on the next calendar day
    // gives the tomorrow title. Other dates are formatted by locale.
    private fun getDateText(context: Context, sdf: SimpleDateFormat, date: Date): String {
        val calendar: Calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val dateTomorrow: String = sdf.format(calendar.time)
        return when {
            DateTimeUtils.isToday(sdf, date) ->{
                context.getString(R.string.txt_free_gift_detail_today_title)
            }
            sdf.format(date) == dateTomorrow ->{
                context.getString(R.string.txt_free_gift_detail_tomorrow_title)
            }
            else ->{
                DateTimeUtils.formatDateByLocale(date, sdf)
            }
        }
    }
}
