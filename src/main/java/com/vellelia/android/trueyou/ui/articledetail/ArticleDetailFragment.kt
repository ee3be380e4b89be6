/*
 * Shows one article inside a WebView, with a presenter making the decisions and a ViewModel
 * supplying the data. Four string keys (id, open source, shelf id, shelf name) come from the
 * arguments on first creation or from saved state afterwards. They are handed to the presenter's
 * initial call once the activity exists. The overridden contract methods are the hooks through
 * which the presenter subscribes to LiveData, renders HTML and toggles widgets, and each LiveData
 * result is passed straight back to a presenter check. Otto bus events, received only between
 * onStart and onStop, re-run initial after a login or user change.
 */
package com.vellelia.android.trueyou.ui.articledetail

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.DeepLinkType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.dialog.TrueYouDialog
import com.vellelia.android.trueyou.utils.HtmlPatternUtils
import com.vellelia.android.trueyou.utils.extension.forArticleDetail
import com.vellelia.android.trueyou.utils.extension.loadDataWithBaseUrl
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.widget.TryAgainLayout

import com.squareup.otto.Subscribe

import kotlinx.android.synthetic.main.fragment_article_detail.*

class ArticleDetailFragment : BaseFragment(), ArticleDetailContract.ViewInf, TrueYouDialog.OnTrueYouDialogListener {

    // override members.

    override val TAG: String get() {
        // canonicalName is nullable, so the literal class name stands in when it is missing.
        return ArticleDetailFragment::class.java.canonicalName ?: "ArticleDetailFragment"
    }

    override fun needFinishPage(): Boolean = true

    // private variables.

    private lateinit var mPresenter: ArticleDetailContract.PresenterInf

    // These four values start empty, and every presenter.initial call in this fragment passes
    // exactly them in this order; empty strings reach the presenter if neither the arguments nor
    // saved state supply a key.
    private var mId: String = ""
    private var mOpenFrom: String = ""
    private var mShelfId = ""
    private var mShelfName = ""

    // Built on first access only; the component injects into the instance returned by
    // ViewModelProviders right after lookup, so every use below sees an injected ViewModel.
    private val mViewModel: ArticleDetailViewModel by lazy {
        val viewModel = ViewModelProviders
                .of(this)
                .get(ArticleDetailViewModel::class.java)
        TrueyouApplication
                .component
                .inject(viewModel)
        viewModel
    }

    // override functions.

    override fun onStart() {
        super.onStart()
        // Registering here and unregistering in onStop limits bus delivery to the started state;
        // Otto does not hold events for unregistered subscribers, so a login finished while
        // stopped is not seen here.
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_article_detail, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained fragment keeps this object and its fields across configuration changes, and
        // onCreate is not run again for it, so the presenter is created once per fragment object.
        retainInstance = true
        initPresenter()
    }

    override fun onViewCreated(
            view: View,
            savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are attached here because the synthetic view properties resolve against the
        // inflated view, which exists only from this point.
        initialListener()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Saved state wins over arguments, so the arguments are read only when there is no saved
        // bundle, which is normally the first creation.
        savedInstanceState?.let {
            restoreInstanceState(it)
        } ?: run {
            arguments?.let { restoreArguments(it) }
        }
        // Runs on every activity creation, including after rotation, with whatever the four fields
        // hold at that moment.
        mPresenter.initial(
                mId, mOpenFrom, mShelfId, mShelfName
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the same keys as the arguments, so restoreInstanceState reads them exactly
        // as restoreArguments does.
        outState.putString(
                EXTRA_ID, mId
        )
        outState.putString(
                EXTRA_OPEN_FROM, mOpenFrom
        )
        outState.putString(
                EXTRA_SHELF_ID, mShelfId
        )
        outState.putString(
                EXTRA_SHELF_NAME, mShelfName
        )
    }

    override fun onLeftClick() {
        // The left dialog button is the cancel action; the right one forwards the dialog type,
        // e.g. FAVORITE_OVER_LIMIT from openDialogErrorOverLimit.
        mPresenter.onDialogCancelClicked()
    }

    override fun onRightClick(trueYouDialogType: TrueYouDialogType) {
        mPresenter.onDialogGotoFavoritePageClicked(trueYouDialogType)
    }

    override fun onPressBack() {
        activity?.onBackPressed()
    }

    // functions.

    private fun initPresenter() {
        mPresenter = ArticleDetailPresenter(this)
    }

    private fun initialListener() {
        backImageView?.setOnOneTimeClickListener {
            mPresenter.onBackClicked()
        }
        favoriteImageView.setOnOneTimeClickListener {
            // Assumes the host activity is a BaseSSOV4Activity; the cast throws otherwise, and the
            // same holds for the later token, login and navigation calls.
            mPresenter.onFavoriteClicked((activity as BaseSSOV4Activity).isLoggedIn)
        }
        tryAgainLayout?.setListener(object : TryAgainLayout.TryAgainLayoutListener {

            override fun tryAgainButtonClick() {
                // Retry repeats the full initial call with the unchanged keys rather than only
                // reloading the page.
                mPresenter.initial(mId, mOpenFrom, mShelfId, mShelfName)
            }
        })
    }

    private fun restoreArguments(bundle: Bundle) {
        // Each key falls back to an empty string when absent, keeping the fields non-null.
        mId = bundle.getString(EXTRA_ID, "")
        mOpenFrom = bundle.getString(EXTRA_OPEN_FROM, "")
        mShelfId = bundle.getString(EXTRA_SHELF_ID, "")
        mShelfName = bundle.getString(EXTRA_SHELF_NAME, "")
    }

    private fun restoreInstanceState(bundle: Bundle) {
        mId = bundle.getString(EXTRA_ID, "")
        mOpenFrom = bundle.getString(EXTRA_OPEN_FROM, "")
        mShelfId = bundle.getString(EXTRA_SHELF_ID, "")
        mShelfName = bundle.getString(EXTRA_SHELF_NAME, "")
    }

    // ############## LiveData Observers ##############

    override fun observeLoading() {
        // Observed with this fragment as lifecycle owner; only true shows the loading dialog, and
        // every other value reaching the else branch dismisses it.
        mViewModel.isLoading().observe(this, Observer { isLoading ->
            when (isLoading) {
                true ->
                    showLoadingDialog()
                else ->
                    dismissLoadingDialog()
            }
        })
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun observeArticleDetail() {
        // mId is read when this is called, so it must come after the fields have been restored in
        // onActivityCreated.
        mViewModel.getArticleDetail(mId)
                .observe(this, Observer {
                    // The raw detail goes to the presenter, which decides whether
                    // renderArticleDetailWebView is called.
                    mPresenter.checkArticleDetailForApplyArticleDetailWebView(it)
                })
    }

    override fun observeAddFavorite(favoriteModel: FavoriteModel) {
        // The access token is read from the activity at call time, so a fresh login is used on the
        // next add.
        mViewModel.addFavorite((activity as BaseSSOV4Activity).accessToken, favoriteModel)
    }

    override fun observeUnFavorite(favoriteModel: FavoriteModel) {
        mViewModel.deleteFavorite((activity as BaseSSOV4Activity).accessToken, favoriteModel)
    }

    override fun observeError() {
        mViewModel.getError().observe(this, Observer {
            mPresenter.checkErrorResponse(it)
        })
    }

    override fun observeErrorFavorite() {
        mViewModel.getErrorFavorite().observe(this, Observer {
            mPresenter.checkErrorFavoriteResponse(it)
        })
    }

    override fun observeErrorUnFavorite() {
        mViewModel.getErrorUnFavorite().observe(this, Observer {
            mPresenter.checkErrorUnFavoriteResponse(it)
        })
    }

    // ############## EventBus Events ##############

    @Subscribe
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        // After login the page is reloaded with the same keys, the activity is asked to check the
        // user mapping, and the loading dialog is shown before the event reaches the presenter.
        mPresenter.initial(mId, mOpenFrom, mShelfId, mShelfName)
        (activity as BaseSSOV4Activity).checkUserMapping()
        showLoadingDialog()
        mPresenter.onCheckLoginSuccess(loginSuccessEvent)
    }

    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        // A user change only reloads the article; no loading dialog or mapping check here.
        mPresenter.initial(mId, mOpenFrom, mShelfId, mShelfName)
    }


    // ############## Presenter Function ##############

    override fun sendAnalyticTrackEvent(
            firebaseAnalyticsEvent: String,
            eventModel: Bundle
    ) {
        mViewModel.sendAnalyticsTrackEvent(
                firebaseAnalyticsEvent = firebaseAnalyticsEvent,
                eventModel = eventModel)
    }

    override fun sendAnalyticsTrackScreen(
            firebaseAnalyticsScreen: String) {
        // Screen tracking is skipped when the fragment has no activity.
        activity?.let {
            mViewModel.sendAnalyticsTrackScreen(it, firebaseAnalyticsScreen)
        }
    }

    override fun openDialogErrorOverLimit() {
        // The dialog type set here is what onRightClick receives when the right button is pressed.
        val trueYouDialog = TrueYouDialog.Builder()
                .messageHtmlDialog(resources.getString(R.string.txt_favorite_list_over_limit_html))
                .textBtnLeftDialog(resources.getString(R.string.txt_close))
                .textBtnRightDialog(resources.getString(R.string.txt_goto_favorite_tab))
                .setDialogType(TrueYouDialogType.FAVORITE_OVER_LIMIT)
                .build()
        // Shown in the child fragment manager under a fixed tag.
        trueYouDialog.show(
                childFragmentManager,
                "tagTrueYouDialog"
        )
    }

    override fun openLoginView() {
        (activity as BaseSSOV4Activity).openLoginSSO("article_detail")
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun renderArticleDetailWebView(detail: String) {
        // Requires the view to exist; getView()!! throws if this runs after the view is destroyed.
        val articleDetailWebView: WebView = getView()!!.findViewById(R.id.articleDetailWebView)
        articleDetailWebView.run {
            setLayerType(View.LAYER_TYPE_NONE, null)
            // All navigation inside the page passes through ArticleBrowser below.
            webViewClient = ArticleBrowser()
            with(settings) {
                // Together with useWideViewPort, this lays the page out at its wide width and
                // zooms out to fit the screen.
                loadWithOverviewMode = true
                loadsImagesAutomatically = true
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = true
                useWideViewPort = true
                domStorageEnabled = true
                // The article is never served from the WebView cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
                builtInZoomControls = false
                displayZoomControls = false
            }
            scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    // Each progress step goes both to the presenter and directly to the bar, e.g.
                    // 40 sets the bar to 40.
                    mPresenter.onProgressWebViewChange(newProgress)
                    articleDetailWebViewProgressBar?.progress = newProgress
                }
            }
            // Back is consumed only on key-up while the WebView has history, stepping one page
            // back; every other key event returns false so the host handles it.
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        if (getView()!!.findViewById<WebView>(R.id.articleDetailWebView).canGoBack()) {
                            getView()!!.findViewById<WebView>(R.id.articleDetailWebView)?.goBack()
                            return@setOnKeyListener true
                        }
                    }
                }
                false
            }
            // The detail string is wrapped in the article HTML template before loading.
            loadDataWithBaseUrl(detail.forArticleDetail(HtmlPatternUtils.htmlTemplateForArticleDetail))
        }
    }

    override fun showTitleArticleDetail(title: String) {
        titleArticleDetail?.text = title
    }

    override fun showProgressWebView() {
        articleDetailWebViewProgressBar?.visibility = View.VISIBLE
    }

    override fun hideProgressWebView() {
        articleDetailWebViewProgressBar?.visibility = View.GONE
    }

    override fun setProgressWebView(progress: Int) {
        articleDetailWebViewProgressBar?.progress = progress
    }

    override fun setFavoriteImage(resId: Int) {
        favoriteImageView.setImageResource(resId)
    }

    override fun showFavoriteButton() {
        favoriteImageView.run {
            isClickable = true
            // The button becomes clickable before it fades in, and hideFavoriteButton clears
            // clickability along with visibility.
            showAnimationFadeIn()
        }
    }

    override fun hideFavoriteButton() {
        favoriteImageView.run {
            isClickable = false
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the title does
            // not shift.
            visibility = View.INVISIBLE
        }
    }

    override fun gotoFavoritePage() {
        // The main page reads this key to open the favorites tab.
        val deepLink = Bundle().apply {
            putString(
                    "extraDeepLinkType",
                    DeepLinkType.FAVORITES.mValue
            )
        }
        (activity as BaseSSOV4Activity).startMainPage(deepLink)
    }

    override fun showTryAgain(errorCode: String) {
        tryAgainLayout?.run {
            // Fades in the retry layout and shows the error code passed by the presenter.
            showAnimationFadeIn()
            setTryAgainCode(errorCode)
        }
    }

    override fun hideTryAgain() {
        // GONE here removes the retry layout from the layout entirely, unlike the favorite button.
        tryAgainLayout?.visibility = View.GONE
    }

    // inner class.

    inner class ArticleBrowser : WebViewClient() {

        /**
         * Link callback for older platforms, given the URL as a string.
         */
        @SuppressWarnings("deprecation")
        override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
        ): Boolean {
            return handleUri(
                    view,
                    Uri.parse(url)
            )
        }

        /**
         * Link callback from Android N onward; both callbacks share handleUri, so behavior does
         * not depend on the version.
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
        ): Boolean {
            return handleUri(
                    view,
                    request.url
            )
        }

        // Opens links with an http(s) scheme outside the WebView; other schemes are left to the WebView.
        private fun handleUri(view: WebView, uri: Uri): Boolean {
            // A null scheme becomes empty and falls through to false; for example, "https" and
            // "http" both start with "http" and go to the external browser, while "mailto" stays
            // with the WebView.
            if (uri.scheme.orEmpty().startsWith("http")) {
                // Launch user default browser.
                val browserIntent = Intent(
                        Intent.ACTION_VIEW,
                        uri
                )
                startActivity(browserIntent)
                // Returning true stops the WebView from loading the link itself.
                return true
            }

            return false
        }

    }

    companion object {

        /**
         * These keys are shared by the arguments written in newInstance and the saved-state
         * bundle.
         */
        private const val EXTRA_ID = "extraId"
        private const val EXTRA_OPEN_FROM = "extraOpenFrom"
        private const val EXTRA_SHELF_ID = "extraShelfId"
        private const val EXTRA_SHELF_NAME = "extraShelfName"

        /**
         * Use this factory so the four values reach restoreArguments through the fragment
         * arguments on first creation.
         */
        fun newInstance(
                id: String,
                openFrom: String,
                shelfId: String,
                shelfName: String
        ): ArticleDetailFragment {

            val fragment = ArticleDetailFragment()
            val bundle = Bundle().apply {
                putString(
                        EXTRA_ID,
                        id
                )
                putString(
                        EXTRA_OPEN_FROM,
                        openFrom
                )
                putString(
                        EXTRA_SHELF_ID,
                        shelfId
                )
                putString(
                        EXTRA_SHELF_NAME,
                        shelfName
                )
            }
            fragment.arguments = bundle
            return fragment
        }

    }

}
