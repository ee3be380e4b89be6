/*
 * Shows the about-app page and turns each tap into an outside action. Clicks go to
 * AboutAppPresenter, which picks a link or id from the latest about-app data and calls back an
 * open* method here that launches an intent. The lazily built view model feeds about-app data and
 * errors to the presenter and sends analytics. onCreate reads openFrom and builds the presenter;
 * onViewCreated then wires the listeners and calls initial, which registers the observers and
 * fills the version text.
 */
package com.vellelia.android.trueyou.ui.aboutapp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProviders

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.utils.CheckAppInstalledUtil
import com.vellelia.android.trueyou.utils.DeviceUtils
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.link.goToPlayStore

import org.parceler.Parcels

class AboutAppFragment : BaseFragment(), AboutAppContract.ViewInf {

    /**
     * Created on first access, which is the first observe or analytics call, and injected from the
     * application component before use.
     */
    private val mViewModel: AboutAppViewModel by lazy {
        ViewModelProviders.of(this).get(AboutAppViewModel::class.java).apply {
            TrueyouApplication.component.inject(this)
        }
    }

    /**
     * Where the page was opened from, empty when the argument is absent; the presenter sends it as
     * the analytics referring value.
     */
    private var mOpenFrom = ""
    private val FACEBOOK_PACAKAGE_NAME = "com.facebook.katana"
    private val FACEBOOK_URL_WEBSITE = "https://www.facebook.com/"
    private val FACEBOOK_SCHEMA = "fb://page/"
    private val LINE_SCHEMA = "http://line.me/ti/p/"

    override val TAG: String get() {
        return "AboutAppFragment"
    }

    override fun needFinishPage(): Boolean {
        return true
    }

    private lateinit var mPresenter: AboutAppContract.PresenterInf

    companion object {

        private const val EXTRA_OPEN_FROM = "extraOpenFrom"

        /**
         * openFrom travels in the arguments bundle. It is read back on creation and on recreation.
         */
        fun newInstance(openFrom: String): AboutAppFragment {
            val fragment = AboutAppFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_OPEN_FROM, openFrom)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Ignores the saved bundle and reads openFrom from the arguments, which the system keeps with
     * the fragment, so both onCreate branches read the same source.
     */
    private fun restoreInstanceState(bundle: Bundle) {
        arguments?.let { restoreArguments(it) }
    }

    private fun restoreArguments(bundle: Bundle) {
        mOpenFrom = bundle.getString(EXTRA_OPEN_FROM, "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            // recreated with saved state
            restoreInstanceState(savedInstanceState)
        } else {
            // first creation, read the arguments
            arguments?.let {
                restoreArguments(it)
            }
        }

        // With retainInstance, the instance is kept across configuration changes, so mOpenFrom and
        // mPresenter survive; after process death restoreInstanceState reads them from the arguments.
        retainInstance = true
        // Must run before onViewCreated, which calls mPresenter.initial; reading the lateinit
        // field earlier would throw.
        initPresenter()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_about_app, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialListener()
        // Runs after the listeners are set; initial registers both observers and sets the version
        // text, so it needs the inflated view.
        mPresenter.initial(mOpenFrom)
    }

    private fun initPresenter() {
        mPresenter = AboutAppPresenter(this)
    }

    private fun initialListener() {
        // view!! holds here because this runs from onViewCreated; each listener only forwards to
        // the presenter, which decides what to open.
        view!!.findViewById<AppCompatButton>(R.id.shareFriendsButton).setOnOneTimeClickListener { mPresenter.onShareToFriendsClicked() }
        view!!.findViewById<ConstraintLayout>(R.id.facebookView).setOnOneTimeClickListener {
            // With no attached activity the tap does nothing; otherwise the install check decides
            // between the app link and the web link.
            activity?.let { activity ->
                mPresenter.checkOpenFacebook(CheckAppInstalledUtil.isAppInstalled(activity, FACEBOOK_PACAKAGE_NAME))
            }
        }
        view!!.findViewById<ConstraintLayout>(R.id.lineView).setOnOneTimeClickListener { mPresenter.onLineClicked() }
        view!!.findViewById<ConstraintLayout>(R.id.websiteView).setOnOneTimeClickListener { mPresenter.onTrueYouWebsiteClicked() }
        view!!.findViewById<ConstraintLayout>(R.id.rateAppView).setOnOneTimeClickListener { mPresenter.onPlayStoreClicked() }
        view!!.findViewById<ConstraintLayout>(R.id.phoneView).setOnOneTimeClickListener { mPresenter.onCallPhoneClicked() }
        view!!.findViewById<ConstraintLayout>(R.id.policyView).setOnOneTimeClickListener { mPresenter.onPolicyClicked() }
        view!!.findViewById<ImageView>(R.id.backImageView).setOnOneTimeClickListener { mPresenter.onBackClicked() }
    }

    private fun openUrl(url: String) {
        activity?.let {
            // resolveActivity returns null when no installed app handles the URL, so the tap then
            // does nothing instead of throwing ActivityNotFoundException.
            Intent(Intent.ACTION_VIEW, Uri.parse(url)).resolveActivity(it.packageManager)?.run {
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(browserIntent)
            }
        }
    }


    override fun sendAnalyticTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    override fun observeError() {
        // Each error emission goes to the presenter, which reports the screen view with the error
        // code as its status.
        mViewModel.getError().observe(this, androidx.lifecycle.Observer {
            mPresenter.checkErrorResponse(it)
        })
    }

    override fun observeAboutApp() {
        mViewModel.getAboutApp().observe(this, androidx.lifecycle.Observer {
            mPresenter.checkAboutAppModel(it)
        })
    }

    override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        activity?.let { activity ->
            mViewModel.sendAnalyticsTrackScreen(activity, firebaseAnalyticsScreen)
        }
    }

    override fun closeAboutPage() {
        activity?.onBackPressed()
    }

    override fun openTrueYouWebsite(url: String) {
        openUrl(url)
    }

    override fun openPolicy(articleId: String) {
        // Opens the article in ContentActivity as an FAQ detail page; the model is wrapped with
        // Parceler and tagged with openFrom about.
        startActivity(Intent(context, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageFAQDetail.mValue)
                .putExtra("extraContentModel", Parcels.wrap(ParamContentModel(contentId = articleId, openFrom = "about"))))
    }

    override fun openRatingOnStore() {
        goToPlayStore()
    }

    override fun openLine(idLine: String) {
        openUrl(LINE_SCHEMA + idLine)
    }

    override fun openFacebookWeb(idFacebook: String) {
        openUrl(FACEBOOK_URL_WEBSITE + idFacebook)
    }

    override fun openFacebookApp(idFacebook: String) {
        openUrl(FACEBOOK_SCHEMA + idFacebook)
    }

    override fun setVersionName() {
        context?.let {
            // Skipped when the fragment has no context; otherwise it needs the view, which exists
            // because initial is called from onViewCreated.
            view!!.findViewById<TextView>(R.id.versionNameTextView).text = DeviceUtils.getAppVersionName(it)
        }
    }

    override fun openCallPhone(phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in; it does not place the call.
        startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
    }

    override fun openShareToFriends(text: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        // The chooser lets the user pick the sharing app, with its title taken from a string
        // resource.
        startActivity(Intent.createChooser(shareIntent, resources.getString(R.string.txt_share_this_app)))
    }
}
