/*
 * Runs the app's splash screen and decides where a launch goes. onCreate picks the UI language,
 * starts a NewRelic interaction and creates a SplashPresenter with this activity as its view. If
 * the launch intent has extras, they go to the presenter's notification handling. Otherwise the
 * flow waits for the splash animation to end, requests permissions, runs the application's
 * access-blocking check, and only then passes the intent's URI to the presenter. The presenter
 * answers through the ViewInf callbacks here, which open MainActivity, onboarding, a
 * ContentActivity page or a browser.
 */
package com.vellelia.android.trueyou.ui.splash

import android.Manifest
import android.animation.Animator
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import androidx.core.app.TaskStackBuilder
import androidx.core.os.ConfigurationCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.newrelic.agent.android.NewRelic
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.DeepLinkType
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.ui.BaseLoadingActivity
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.main.MainActivity
import com.vellelia.android.trueyou.ui.onboard.OnBoardingActivity
import com.vellelia.android.trueyou.utils.extension.toTraceLoad
import org.parceler.Parcels

class SplashActivity : BaseLoadingActivity(), SplashContract.ViewInf {

    companion object {
        /**
         * Keys under which goToMainDefault stores the deep link type and the Parceler-wrapped
         * model in the MainActivity extras.
         */
        const val EXTRA_DEEP_LINK_TYPE = "extraDeepLinkType"
        const val EXTRA_DEEP_LINK_DATA = "extraDeepLinkData"

        /**
         * Counts SplashActivity creations for the whole process, because it lives in the
         * companion. It goes up at the start of every onCreate and is passed to the presenter with
         * notification extras.
         */
        private var openedCount = 0
    }

    /**
     * Resolved on first use from this activity's ViewModel provider; dependencies are injected
     * into the returned view model right then.
     */
    private val mViewModel: SplashViewModel  by lazy {
        ViewModelProviders.of(this).get(SplashViewModel::class.java).apply {
            TrueyouApplication.component.inject(this)
        }
    }

    /**
     * Id from NewRelic.startInteraction; it stays empty until startTraceLoading runs in onCreate,
     * and stopTraceLoading ends it just before leaving for main or onboarding.
     */
    private var mInteractionId = ""

    /**
     * Assigned in onCreate by initialPresenter; onResume relies on it, which works because
     * onResume always follows onCreate.
     */
    private lateinit var mPresenter: SplashPresenter

    private fun addOpenedCount() {
        openedCount++
    }

    override fun close() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        addOpenedCount()
        // Runs before super.onCreate, so the language is set ahead of the base activity's own
        // creation work.
        setDefaultLanguage(getDeviceLanguage())
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        clearDynamicLinkData()

        setLightStatusBar()

        // Must come before checkFromNotification, which calls into the presenter right away.
        initialPresenter()

        // Started before any routing decision, because both goToMainDefault and goToOnBoarding end
        // this interaction.
        startTraceLoading()

        checkFromNotification()
    }

    override fun onResume() {
        super.onResume()
        mPresenter.sendDataAnalyticsView()
    }

    override fun gotoNormalApp() {
        // Routing continues only from the end callback of the Lottie view; the other three
        // callbacks do nothing. The !! throws if the layout lacks splashAnimationView.
        findViewById<LottieAnimationView>(R.id.splashAnimationView)!!.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                checkPermissions()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}

        })
    }

    /**
     * Hands the link to whatever app handles ACTION_VIEW, then closes the splash after its exit
     * transition.
     */
    override fun gotoWebBrowser(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        finishAfterTransition()
    }

    override fun observeOnBoarding() {
        // True means onboarding plus the non-logged-in user-id analytics event. False or null
        // falls through to main with DeepLinkType.FOUND, an empty model and the announcement
        // enabled.
        mViewModel.isShowOnBoarding().observe(this, Observer {
            when {
                // onboarding should be shown (true)
                it == true -> {
                    goToOnBoarding()
                    sendFirebaseAnalyticsUserNonLogin()
                }

                // onboarding is not shown (false)
                else -> {
                    goToMainDefault(DeepLinkType.FOUND, ParamContentModel(), true)
                }
            }
        })
    }

    /**
     * Each content opener below follows one pattern. It sets "extraContentType" to its
     * destination's mValue, wraps the model with Parceler under "extraContentModel", and launches
     * ContentActivity through startStackActivity. Only the destination differs between them.
     */
    override fun openAboutApp(paramContentModel: ParamContentModel) {
        val intent = Intent(this, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageAboutApp.mValue)
            .putExtra("extraContentModel", Parcels.wrap(paramContentModel))
        startStackActivity(intent)
    }

    override fun openArticleDetail(paramContentModel: ParamContentModel) {
        val intent = Intent(this, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageArticleDetail.mValue)
            .putExtra("extraContentModel", Parcels.wrap(paramContentModel))
        startStackActivity(intent)
    }

    override fun openMainFromDeepLink(deepLinkType: DeepLinkType, paramContentModel: ParamContentModel) {
        // Same launch as the onboarding-finished path, except the announcement flag is false, so
        // deep-link entries skip it.
        goToMainDefault(deepLinkType, paramContentModel, false)
    }

    override fun openFAQs(paramContentModel: ParamContentModel) {
        val intent = Intent(this, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageFAQs.mValue)
            .putExtra("extraContentModel", Parcels.wrap(paramContentModel))
        startStackActivity(intent)
    }

    override fun openMerchantDetail(paramContentModel: ParamContentModel) {
        val intent = Intent(this, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageMerchantDetail.mValue)
            .putExtra("extraContentModel", Parcels.wrap(paramContentModel))
        startStackActivity(intent)
    }

    override fun openMySevenCoupons(paramContentModel: ParamContentModel) {
        val intent = Intent(this, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageMySevenElevenCoupons.mValue)
            .putExtra("extraContentModel", Parcels.wrap(paramContentModel))
        startStackActivity(intent)
    }

    override fun openNearMe(paramContentModel: ParamContentModel) {
        val intent = Intent(this, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageNearMe.mValue)
            .putExtra("extraContentModel", Parcels.wrap(paramContentModel))
        startStackActivity(intent)
    }

    override fun openPrivilegeDetail(paramContentModel: ParamContentModel) {
        val intent = Intent(this, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageSinglePrivilege.mValue)
            .putExtra("extraContentModel", Parcels.wrap(paramContentModel))
        startStackActivity(intent)
    }

    override fun openSearch(paramContentModel: ParamContentModel) {
        val intent = Intent(this, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageSearch.mValue)
            .putExtra("extraContentModel", Parcels.wrap(paramContentModel))
        startStackActivity(intent)
    }

    override fun openSeeMore(paramContentModel: ParamContentModel) {
        val intent = Intent(this, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageSeemore.mValue)
            .putExtra("extraContentModel", Parcels.wrap(paramContentModel))
        startStackActivity(intent)
    }

    override fun openSevenEleven(paramContentModel: ParamContentModel) {
        val intent = Intent(this, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageSevenElevenBrowse.mValue)
            .putExtra("extraContentModel", Parcels.wrap(paramContentModel))
        startStackActivity(intent)
    }

    override fun openThemeticDetail(paramContentModel: ParamContentModel) {
        val intent = Intent(this, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageThematic.mValue)
            .putExtra("extraContentModel", Parcels.wrap(paramContentModel))
        startStackActivity(intent)
    }

    override fun openTrueBonus(paramContentModel: ParamContentModel) {
        val intent = Intent(this, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageTrueBonus.mValue)
            .putExtra("extraContentModel", Parcels.wrap(paramContentModel))
        startStackActivity(intent)
    }

    override fun openTruePoint(paramContentModel: ParamContentModel) {
        val intent = Intent(this, ContentActivity::class.java)
            .putExtra("extraContentType", OpenDestinationType.pageTruePoint.mValue)
            .putExtra("extraContentModel", Parcels.wrap(paramContentModel))
        startStackActivity(intent)
    }


    override fun sendCTR3CPM(messageId: String) {
        // Forwards to the view model's sendCTR3Cmp; the two method names differ by case and letter
        // order.
        mViewModel.sendCTR3Cmp(messageId)
    }

    override fun sendAnalyticsTrackScreen(splash: String) {
        mViewModel.sendAnalyticsTrackScreen(this, splash)
    }

    override fun sendAnalyticTrackEvent(trackView: String, toBundle: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(trackView, toBundle)
    }

    /**
     * Reads the system configuration rather than this activity's, so an in-app locale does not
     * affect the result. An empty locale list gives LanguageType.DEFAULT. Otherwise only the first
     * locale counts: if tranValueOf maps its language code to THAI, THAI's value is returned, and
     * anything else gives ENGLISH. For example, a device list of [ja_JP, th_TH] yields ENGLISH,
     * because th_TH is second.
     */
    private fun getDeviceLanguage(): String {
        val conf = Resources.getSystem().configuration
        val languages = ConfigurationCompat.getLocales(conf)

        var language = LanguageType.DEFAULT.mValue
        if (languages.size() > 0) {
            val currentLanguage = languages[0]
            language = when (LanguageType.tranValueOf(currentLanguage.language)) {
                LanguageType.THAI -> LanguageType.THAI.mValue
                else -> LanguageType.ENGLISH.mValue
            }
        }

        return language
    }

    private fun goToMainDefault(
        deepLinkType: DeepLinkType,
        paramContentModel: ParamContentModel,
        isShowAnnounce: Boolean
    ) {
        Intent(this, MainActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK starts MainActivity as the root of a fresh task, so Back
            // cannot return to the splash or anything before it.
            flags = (Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            Bundle().apply {
                putString(EXTRA_DEEP_LINK_TYPE, deepLinkType.mValue)
                putBoolean("extraIsOpenAnnounce", isShowAnnounce)
                putParcelable(EXTRA_DEEP_LINK_DATA, Parcels.wrap(paramContentModel))
                // `this` here is the Bundle, so all three extras are copied onto the enclosing
                // Intent.
                putExtras(this)
            }
        }.let {
            val options = ActivityOptionsCompat.makeCustomAnimation(
                applicationContext,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            ).toBundle()
            // The trace is closed before leaving, and finishAffinity then removes this activity
            // and those below it in the same affinity.
            stopTraceLoading()
            startActivity(it, options)
            finishAffinity()
        }
    }

    /**
     * Same fade and trace handling as goToMainDefault, but without extras or task-clearing flags;
     * finishAffinity alone clears the splash stack.
     */
    private fun goToOnBoarding() {
        Intent(this, OnBoardingActivity::class.java).let {
            val options = ActivityOptionsCompat.makeCustomAnimation(
                applicationContext,
                android.R.anim.fade_in,
                android.R.anim.fade_out
            ).toBundle()
            stopTraceLoading()
            startActivity(it, options)
            finishAffinity()
        }
    }

    private fun initialPresenter() {
        mPresenter = SplashPresenter(this)
    }

    private fun sendFirebaseAnalyticsUserNonLogin() {
        mViewModel.sendAnalyticsUserId()
    }

    /**
     * Asks Firebase Dynamic Links to resolve the launch intent. Both listeners are empty, so the
     * result is ignored. They are bound to this activity, so they are dropped when it stops.
     */
    private fun clearDynamicLinkData() {
        intent?.let {
            FirebaseDynamicLinks.getInstance()
                .getDynamicLink(it)
                .addOnSuccessListener(this) {
                }
                .addOnFailureListener(this) {
                }
        }
    }

    private fun checkFromDeepLink() {
        // intent.data is null when the launch carries no URI; checkDeepLink accepts a nullable
        // Uri.
        mPresenter.checkDeepLink(intent.data)
    }

    private fun checkAccessBlocking() {
        (application as TrueyouApplication).apply {
            // The listener is registered before the check starts, so a check that passes
            // synchronously still reaches checkFromDeepLink.
            setOnPassAccessBlockingListener {
                checkFromDeepLink()
            }
            checkAccessBlockingConfig()
        }
    }

    private fun checkPermissions() {
        // Dexter requests storage-write and fine-location permissions together.
        Dexter.withContext(this)
            .withPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // Routing continues whatever the outcome: the report is not read, so denied
                    // permissions do not stop the launch.
                    checkAccessBlocking()

                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continues immediately, so the system dialog appears again without an in-app
                    // explanation.
                    token?.continuePermissionRequest()
                }
            })
            .check()

    }

    private fun checkFromNotification() {
        // Any non-null extras take the notification path, not only notification payloads;
        // gotoNormalApp runs only when extras are null.
        intent.extras?.let {
            mPresenter.handleNotification(it, openedCount)
        } ?: gotoNormalApp()
    }

    private fun startTraceLoading() {
        mInteractionId = NewRelic.startInteraction("splash_screen".toTraceLoad())
    }

    private fun stopTraceLoading() {
        NewRelic.endInteraction(mInteractionId)
    }

    private fun startStackActivity(intent: Intent) {
        // The target's manifest parents are added beneath it as a synthetic back stack.
        val stackBuilder = TaskStackBuilder.create(this)
        // Assignment, not `or`, so any flags already on the intent are replaced by CLEAR_TASK
        // alone.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
        stackBuilder.addNextIntentWithParentStack(intent)
        // Sent as a PendingIntent with request code 0; FLAG_UPDATE_CURRENT replaces the extras of
        // any matching pending intent still held. A null result skips the launch silently.
        stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)?.send()

        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }


}
