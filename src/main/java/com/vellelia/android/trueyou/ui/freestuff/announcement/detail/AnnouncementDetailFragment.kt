/*
 * Shows one free-gift announcement. The gift arrives as a Parceler-wrapped argument and is
 * restored in onCreate, from the arguments on first creation and from saved state after that;
 * onSaveInstanceState stores it again. Once the view exists, initView fills the toolbar date and
 * image and loads the winner message as HTML into a WebView. The WebView's client toggles a
 * progress bar and forwards clicked links to an ACTION_VIEW intent. Here the lazily created
 * AnnouncementViewModel is used only for analytics: a screen event and a "view" event go out each
 * time the view is built.
 */
package com.vellelia.android.trueyou.ui.freestuff.announcement.detail

import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProviders
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.RewardBrowser
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel
import com.vellelia.android.trueyou.firebase.analytics.ReadViewModel
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.freestuff.announcement.AnnouncementViewModel
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.HtmlPatternUtils
import com.vellelia.android.trueyou.utils.extension.checkEmptyAnalytics
import com.vellelia.android.trueyou.utils.extension.forDetailPrivilege
import com.vellelia.android.trueyou.utils.extension.loadDataWithBaseUrl
import com.vellelia.android.trueyou.utils.extension.loadImageFitCenter
import org.parceler.Parcels

class AnnouncementDetailFragment : BaseFragment() {

    /**
     * canonicalName can be null, so simpleName is the fallback.
     */
    override val TAG: String
        get() = AnnouncementDetailFragment::class.java.canonicalName ?: AnnouncementDetailFragment::class.java.simpleName

    override fun needFinishPage(): Boolean {
        return true
    }

    /**
     * Taken from this fragment's ViewModel store on first access and injected at once because its
     * dependencies are lateinit. A new fragment instance injects again even when it receives a
     * retained ViewModel.
     */
    private val viewModel: AnnouncementViewModel by lazy {
        ViewModelProviders.of(this@AnnouncementDetailFragment)[AnnouncementViewModel::class.java]
                .also { TrueyouApplication.component.inject(it) }
    }

	companion object {
		private const val FREE_GIFT = "freeGift"

		/**
		 * data must be a Parceler wrap of FreeGiftModel because onCreate unwraps it. A null
		 * argument leaves freeGiftModel null, and initView then skips all content setup.
		 */
		fun newInstance(data: Parcelable?) : AnnouncementDetailFragment {
			return AnnouncementDetailFragment().apply {
				val bundle = Bundle()
				bundle.putParcelable(FREE_GIFT, data)
				arguments = bundle
			}
		}
	}

    private var freeGiftModel: FreeGiftModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// After recreation the arguments still exist, but the copy written by onSaveInstanceState
		// is read instead.
		if (savedInstanceState == null) {
			freeGiftModel = arguments?.getParcelable<Parcelable>(FREE_GIFT)?.let { Parcels.unwrap<FreeGiftModel>(it) }
		} else {
			freeGiftModel = savedInstanceState.getParcelable<Parcelable>(FREE_GIFT)?.let { Parcels.unwrap<FreeGiftModel>(it) }
		}

    }

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
		return inflater.inflate(R.layout.fragment_annoucnements_detail, container, false)
    }

	override fun onSaveInstanceState(outState: Bundle) {
		super.onSaveInstanceState(outState)
		// Uses the same key as the argument so onCreate reads both sources the same way.
		outState.putParcelable(FREE_GIFT, Parcels.wrap(freeGiftModel))
	}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView(){
		// This runs before the null checks below, so the view event is sent even without a gift,
		// with id and title passed through checkEmptyAnalytics.
		sendDataAnalyticsView("200")
        val loadWebProgressBar: ProgressBar = requireView().findViewById(R.id.webViewProgressBar)!!
        // The bar is shown up front; onPageStarted shows it again and onPageFinished hides it.
        loadWebProgressBar.visibility = View.VISIBLE

		context?.let { context ->
			freeGiftModel?.let {
				requireView().findViewById<ImageView>(R.id.backImageView)!!.setOnClickListener(object : View.OnClickListener{
					override fun onClick(view: View) {
						activity?.onBackPressed()
					}
				})

				// The toolbar shows the gift's start date, formatted for the locale, rather than
				// its title.
				requireView().findViewById<AppCompatTextView>(R.id.toolbatTitle)!!.text = DateTimeUtils.formatDateByLocale(it.startDate)
                val imageAnnoucnements: AppCompatImageView =  requireView().findViewById(R.id.imageAnnoucnements)!!
				imageAnnoucnements.loadImageFitCenter(it.imageInfo.thumbnail, R.drawable.placeholder_true_you_center_375_293)
				val customBrowser = object : RewardBrowser() {
					override fun onPageFinished(view: WebView?, url: String?) {
                        // The bar is looked up again through the fragment's view, which is null
                        // once the view is destroyed, so a late callback does nothing instead of
                        // crashing.
                        val loadWebProgressBar: ProgressBar? = this@AnnouncementDetailFragment.view?.findViewById(R.id.webViewProgressBar)
						loadWebProgressBar?.visibility = View.GONE
					}

					override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
						super.onPageStarted(view, url, favicon)
                        val loadWebProgressBar: ProgressBar? = this@AnnouncementDetailFragment.view?.findViewById(R.id.webViewProgressBar)
						loadWebProgressBar?.visibility = View.VISIBLE
					}
				}

				// Skipped when the fragment is not attached to its activity.
				if (isAdded) {
					customBrowser.setAnimate(context, R.anim.fade_in_webview)
				}
				customBrowser.setListener(object : RewardBrowser.ListenerRewardBrowser {
					override fun onUrlClickListener(uri: Uri) {
						// startActivity throws ActivityNotFoundException if no installed app
						// handles ACTION_VIEW for this uri.
						val mapIntent = Intent(Intent.ACTION_VIEW, uri)
						startActivity(mapIntent)
					}
				})

                val webView: WebView = requireView().findViewById(R.id.webAnnoucnements)!!
                webView.webViewClient = customBrowser
                webView.webChromeClient = WebChromeClient()
                webView.settings.apply {
                    loadWithOverviewMode = true
                    loadsImagesAutomatically = true
                    javaScriptCanOpenWindowsAutomatically = true
                    allowFileAccess = true
                    useWideViewPort = true
                    domStorageEnabled = true
                    // Resources referenced by the page are fetched from the network and not taken
                    // from the WebView cache.
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    // SINGLE_COLUMN narrows the content to the screen width so the text does not
                    // need horizontal scrolling.
                    layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                }
                // The page is built locally from winnerMessage and the privilege HTML template
                // through forDetailPrivilege, not loaded from a remote URL.
                webView.loadDataWithBaseUrl(it.winnerMessage.forDetailPrivilege("", HtmlPatternUtils.htmlTamplateForPrivilege))
			}
		}
    }

	private fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
		viewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
	}

	private fun sendDataAnalyticsScreen() {
        // With no activity attached, the screen event is dropped silently.
        activity?.let { viewModel.sendAnalyticsTrackScreen(it, "freegift_announcement_detail") }
	}

	private fun sendDataAnalyticsView(status: String) {
		val articleId = freeGiftModel?.id.checkEmptyAnalytics("")
		val articleName = freeGiftModel?.title.checkEmptyAnalytics("")

		// status is whatever the caller passes, "200" from initView; referringUrl is always the
		// fixed list-screen name.
		val eventModel = ReadViewModel(
				privilegeName = articleName,
				status = status,
				cmsId = articleId,
				referringUrl = "freegift_announcement_list")

		// The screen event is sent before the view event.
		sendDataAnalyticsScreen()
		sendAnalyticsTrackEvent("view", eventModel.toBundle())
	}

}
