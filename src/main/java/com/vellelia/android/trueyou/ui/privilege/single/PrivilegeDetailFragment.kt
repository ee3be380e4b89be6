/*
 * Hosts the privilege detail screen. It reads the privilege id and analytics context from saved
 * state or arguments, creates the presenter, then acts as a thin view that turns presenter calls
 * into widget changes and ViewModel requests. Each observe... method subscribes to a LiveData from
 * PrivilegeDetailViewModel and hands the value to a presenter check... method, which calls back
 * into the render, show and hide methods here. Dialog button callbacks and Otto bus events are
 * forwarded to the presenter or to the host, which every activity cast here assumes is a
 * BaseSSOV4Activity. shouldShowMappingDialog is state shared between the consent flow and the
 * mapping navigation.
 */
package com.vellelia.android.trueyou.ui.privilege.single

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.Toast

import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.api.response.consent.firebase.ConsentType
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.CheckConditionOpen
import com.vellelia.android.trueyou.common.DeepLinkType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.common.PrivilegeIdType
import com.vellelia.android.trueyou.common.RewardBrowser
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.LogoutEvent
import com.vellelia.android.trueyou.domain.model.bus.ProductMappingEvent
import com.vellelia.android.trueyou.domain.model.bus.RefreshPointEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.consent.ConsentService
import com.vellelia.android.trueyou.ui.dialog.HowToBranchCodeDialog
import com.vellelia.android.trueyou.ui.dialog.TrueYouDialog
import com.vellelia.android.trueyou.ui.dialog.TrueYouNormalDialog
import com.vellelia.android.trueyou.ui.merchant.coupons.DialogCouponsRedeemFragment
import com.vellelia.android.trueyou.ui.nps.main.NPSDialog
import com.vellelia.android.trueyou.ui.nps.ratenow.NPSRateNowDialog
import com.vellelia.android.trueyou.ui.wefresh.DialogWeFreshFragment
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.HtmlPatternUtils
import com.vellelia.android.trueyou.utils.extension.forDetailPrivilege
import com.vellelia.android.trueyou.utils.extension.loadDataWithBaseUrl
import com.vellelia.android.trueyou.utils.extension.loadImage
import com.vellelia.android.trueyou.utils.extension.loadImageCropAlignTopFitFill
import com.vellelia.android.trueyou.utils.extension.openLink
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.extension.underline
import com.vellelia.android.trueyou.utils.widget.TryAgainLayout

import com.squareup.otto.Subscribe

import kotlinx.android.synthetic.main.fragment_privilege_detail.*

private const val EXTRA_ID_TYPE = "extraIdType"

private const val EXTRA_ID = "extraId"

private const val EXTRA_OPEN_FROM = "extraOpenFrom"

private const val EXTRA_RECOMMENDATION_SCHEMA_ID = "extraRecommendationSchemaId"

private const val EXTRA_SHELF_ID = "extraShelfId"

private const val EXTRA_SHELF_NAME = "extraShelfName"

class PrivilegeDetailFragment : BaseFragment(), PrivilegeDetailContract.ViewInf, TrueYouNormalDialog.OnTrueYouDialogListener, TrueYouDialog.OnTrueYouDialogListener, DialogCouponsRedeemFragment.OnCouponsRedeemDialogListener {

    /**
     * Assigned in initialPresenter during onActivityCreated. Click listeners and observers read it
     * only when they fire, which is after that assignment.
     */
    private lateinit var mPresenter: PrivilegeDetailContract.PresenterInf
    /**
     * lateinit, so it must be filled by restoreInstanceState or restoreArguments before the
     * presenter is created. It becomes "" when the bundle lacks the key.
     */
    private lateinit var mPrivilegeId: String
    /**
     * Parsed from the "extraIdType" string by PrivilegeIdType.tranValueOf and sent with each
     * detail request. It is saved back as its mValue, or as "" when null.
     */
    private var mTypeId: PrivilegeIdType? = null
    private var mOpenFrom = ""
    private var mRecommendationSchemaId = ""
    private var mShelfId = ""
    private var mShelfName = ""

    /**
     * Read by openMappingView to choose between the confirm mapping dialog and direct navigation
     * to product mapping. It starts true and is reset by the consent callbacks before each apply
     * campaign request.
     */
    private var shouldShowMappingDialog = true

    override val TAG: String get() = PrivilegeDetailFragment::class.java.canonicalName
            ?: "PrivilegeDetailFragment"

    /**
     * Created on first access, with the ViewModel scoped to this fragment. The application
     * component injects into the instance that ViewModelProviders returns.
     */
    private val mViewModel: PrivilegeDetailViewModel by lazy {
        ViewModelProviders.of(this).get(PrivilegeDetailViewModel::class.java).also {
            TrueyouApplication.component.inject(it)
        }
    }


    override fun initialView() {
        howToBranchCodeTextView.underline()
        detailViewNestedScrollView.isNestedScrollingEnabled = false
        // Fades the banner as the detail scrolls, and the banner is fully transparent once the
        // scroll has covered its height.
        detailViewNestedScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val height = privilegeBannerImageView?.height ?: 0
            // Example: for a banner 400 px tall, scrollY 100 gives 100/400 = 0.25 and alpha 0.75.
            // scrollY 600 is clamped to 400, giving alpha 0.
            val scrollRatio = minOf(scrollY, height) / height.toFloat()
            privilegeBannerImageView.alpha = 1 - scrollRatio
        })
    }

    override fun renderPrivilegeBanner(imageUrl: String) {
        privilegeBannerImageView.loadImageCropAlignTopFitFill(imageUrl, R.drawable.placeholder_truepoint)
    }

    @SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
    override fun renderPrivilegeDetail(privilegeTitle: String, privilegeBody: String) {
        // Builds the RewardBrowser that becomes the WebViewClient. Links tapped inside the page
        // reach onUrlClickListener and are passed to openLink.
        RewardBrowser().apply {
            context?.apply {
                setAnimate(this, R.anim.fade_in_webview)
            }
            setListener(object : RewardBrowser.ListenerRewardBrowser {
                override fun onUrlClickListener(uri: Uri) {
                    openLink(uri)
                }
            })
        }.also {
            privilegeDetailWebView.setLayerType(View.LAYER_TYPE_NONE, null)
            privilegeDetailWebView.webViewClient = it
            privilegeDetailWebView.webChromeClient = WebChromeClient()
            // JavaScript, DOM storage and file access are enabled for the HTML template.
            // LOAD_NO_CACHE means each render loads without the WebView cache, and SINGLE_COLUMN
            // keeps the content to the view width.
            privilegeDetailWebView.settings.apply {
                loadWithOverviewMode = true
                loadsImagesAutomatically = true
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = true
                useWideViewPort = true
                domStorageEnabled = true
                setCacheMode(WebSettings.LOAD_NO_CACHE)
                layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            }
            privilegeDetailWebView.scrollBarStyle = View.SCROLLBARS_INSIDE_OVERLAY
        }
        // The title and body are merged by forDetailPrivilege into
        // HtmlPatternUtils.htmlTamplateForPrivilege. The result is loaded through the
        // loadDataWithBaseUrl extension.
        privilegeDetailWebView.loadDataWithBaseUrl(privilegeBody.forDetailPrivilege(privilegeTitle, HtmlPatternUtils.htmlTamplateForPrivilege))
    }

    override fun renderPrivilegeTitle(privilegeTitle: String) {
        privilegeTitleTextView.text = privilegeTitle
    }

    override fun renderPrivilegeValid(validDatePrivilege: String) {
        // Does nothing while the fragment has no context. Only the label is made visible here; the
        // surrounding validView is toggled by showViewValidDate and hideViewValidDate.
        context?.let {
            validTextView.visibility = View.VISIBLE
            // The raw date string is parsed by getConvertTime, then formatted in short form with
            // the current context.
            privilegeValidTextView.text = DateTimeUtils.convertDateTimeShort(DateTimeUtils.getConvertTime(validDatePrivilege), it)
        }
    }

    override fun observeDataPrivilege(privilegeId: String) {
        // Each call asks the ViewModel for a fresh LiveData and observes it with the fragment as
        // owner. The login flag is read again when the result arrives, so a login completed in
        // between is reflected in the rendering.
        mViewModel.privilegeDetail(
                (activity as BaseSSOV4Activity).accessToken,
                (activity as BaseSSOV4Activity).isLoggedIn,
                privilegeId,
                mTypeId
        ).observe(this@PrivilegeDetailFragment, Observer { privilegeDetailModel ->
            mPresenter.checkPrivilegeDetail((activity as BaseSSOV4Activity).isLoggedIn, privilegeDetailModel)
        })
    }

    /**
     * Requested after the coupon dialog's Done button. The NPS type that comes back decides which
     * NPS dialog, if any, is opened.
     */
    override fun observeGetShowNPS() {
        mViewModel.getShowNPS().observe(this@PrivilegeDetailFragment, Observer { npsType ->
            mPresenter.checkShowNPS(npsType)
        })
    }

    /**
     * Used for the LEARN_MORE_TRUE button. The non-true-customer lookup below feeds the same
     * checkPrivilegeFaqId handler.
     */
    override fun observePrivilegeFAQId() {
        mViewModel.getPrivilegeFAQId().observe(this@PrivilegeDetailFragment, Observer { privilegeFAQId ->
            mPresenter.checkPrivilegeFaqId(privilegeFAQId)
        })
    }

    /**
     * Used for the LEARN_MORE_NON_TRUE button.
     */
    override fun observeNonTrueCustomerFAQId() {
        mViewModel.getNonTrueCustomerFAQId().observe(this@PrivilegeDetailFragment, Observer { privilegeFAQId ->
            mPresenter.checkPrivilegeFaqId(privilegeFAQId)
        })
    }

    /**
     * Receives errors from the detail request and hands them to checkErrorResponse. These are kept
     * apart from the redeem errors below, which go to checkErrorResponseFromRedeem with different
     * dialogs.
     */
    override fun observeError() {
        mViewModel.error.observe(this@PrivilegeDetailFragment, Observer { errorResponseModel ->
            mPresenter.checkErrorResponse(errorResponseModel)
        })
    }

    /**
     * Errors from the add request started by obAddFavorite arrive here, including the over-limit
     * case.
     */
    override fun observeErrorFavorite() {
        mViewModel.errorFavorite.observe(this@PrivilegeDetailFragment, Observer { errorResponse ->
            mPresenter.checkErrorFavoriteResponse(errorResponse)
        })
    }

    /**
     * Errors from the delete request started by obUnFavorite arrive here.
     */
    override fun observeErrorUnFavorite() {
        mViewModel.errorUnFavorite.observe(this@PrivilegeDetailFragment, Observer { errorResponse ->
            mPresenter.checkErrorUnFavoriteResponse(errorResponse)
        })
    }

    override fun observeRedeemError() {
        mViewModel.errorRedeem.observe(this@PrivilegeDetailFragment, Observer { errorResponseModel ->
            mPresenter.checkErrorResponseFromRedeem(errorResponseModel)
        })
    }

    override fun observeLoading() {
        // The ViewModel's loading flag shows the shared loading dialog on true and dismisses it on
        // false or null.
        mViewModel.isLoading.observe(this@PrivilegeDetailFragment, Observer { isLoading ->
            if (isLoading == true) showLoadingDialog() else dismissLoadingDialog()
        })
    }

    override fun observeTruePointInfo() {
        // Called after a successful point redeem to reload the user's balance, which then reaches
        // checkPoint.
        mViewModel.getTruePointInfo(
                (activity as BaseSSOV4Activity).accessToken
        ).observe(this@PrivilegeDetailFragment, Observer { truePoint ->
            mPresenter.checkPoint(truePoint)
        })
    }

    override fun observeApplyCampaign(privilegeModel: PrivilegeModel) {
        // Redeem first goes through a REDEEM consent check. The skip and success callbacks both
        // start applyCampaign with the host's token and profile, and its result goes to
        // checkApplyCampaign.
        ConsentService(this@PrivilegeDetailFragment).checkConsent(
                ConsentType.REDEEM,
                object : ConsentService.ConsentServiceListener {
                    // Setting true here makes a later USER_NON_MAPPING error show the confirm
                    // mapping dialog.
                    override fun onSkip() {
                        shouldShowMappingDialog = true
                        mViewModel.applyCampaign(
                                (activity as BaseSSOV4Activity).accessToken,
                                (activity as BaseSSOV4Activity).profile,
                                privilegeModel
                        ).observe(viewLifecycleOwner, Observer { applyCampaignModel ->
                            mPresenter.checkApplyCampaign(applyCampaignModel)
                        })
                    }

                    // Cancelling consent starts no request, so the redeem attempt simply ends.
                    override fun onCancel() {}

                    // ConsentService drives the loading dialog while its own check runs.
                    override fun onStartLoading() {
                        showLoadingDialog()
                    }

                    override fun onStopLoading() {
                        dismissLoadingDialog()
                    }

                    // Setting false here makes a later USER_NON_MAPPING error go straight to
                    // product mapping without the confirm dialog.
                    override fun onSuccess() {
                        shouldShowMappingDialog = false
                        mViewModel.applyCampaign(
                                (activity as BaseSSOV4Activity).accessToken,
                                (activity as BaseSSOV4Activity).profile,
                                privilegeModel
                        ).observe(viewLifecycleOwner, Observer { applyCampaignModel ->
                            mPresenter.checkApplyCampaign(applyCampaignModel)
                        })
                    }
                }
        )
    }

    override fun observeApplyCampaign24Catalog(privilegeModel: PrivilegeModel, branchCode: String, branchName: String, fullName: String, mobileNumber: String) {
        // The 24 catalog variant sends the form values with apply7Catalog and bypasses the consent
        // check. Its result uses the same checkApplyCampaign handler.
        mViewModel.apply7Catalog((activity as BaseSSOV4Activity).accessToken,
                (activity as BaseSSOV4Activity).profile, branchCode, branchName, fullName, mobileNumber, privilegeModel)
                .observe(this@PrivilegeDetailFragment, Observer { applyCampaignModel ->
                    mPresenter.checkApplyCampaign(applyCampaignModel)
                })
    }

    override fun obAddFavorite(favoriteModel: FavoriteModel) {
        // Nothing is observed here; the outcome is only seen through the errorFavorite LiveData.
        mViewModel.addFavorite((activity as BaseSSOV4Activity).accessToken, favoriteModel)
    }

    override fun obUnFavorite(favoriteModel: FavoriteModel) {
        // As with adding, the outcome is only seen through errorUnFavorite.
        mViewModel.deleteFavorite((activity as BaseSSOV4Activity).accessToken, favoriteModel)
    }

    override fun renderCardTypeImage(cardImage: Int) {
        cardTypeImageView.loadImage(cardImage)
    }

    override fun renderCardTypName(cardName: Int) {
        cardTypeNameTextView.text = getString(cardName)

    }

    override fun setFavoriteImage(resId: Int) {
        // The ?. skips the update when the synthetic lookup yields null.
        favoriteImageView?.setImageResource(resId)
    }

    override fun renderRedeemPoint(redeemPoint: String) {
        redeemPointTextView.text = redeemPoint

    }

    override fun renderUserPoint(userPoint: String) {
        userPointTextView.text = userPoint
    }


    override fun hideLineTopPoint() {
        // Used when the 24 catalog form is shown, since the form takes the divider's place.
        lineTopView.visibility = View.GONE
    }

    override fun showLineTopPoint() {
        lineTopView.visibility = View.VISIBLE
    }


    override fun hideViewPoint() {
        truePointLinearLayout.visibility = View.GONE
    }

    override fun hideViewPrivilege() {
        privilegeViewConstraintLayout.visibility = View.GONE
    }

    override fun hideViewTryAgain() {
        tryAgainLayout.visibility = View.GONE
    }

    override fun hideViewDetail24Catalog() {
        // Hiding the 24 catalog form fades the top divider back in; showViewDetail24Catalog does
        // the reverse.
        howToBranchCodeTextView.visibility = View.GONE
        detail24catalogLinearLayout.visibility = View.GONE
        lineTopView.showAnimationFadeIn()
    }

    override fun hideViewValidDate() {
        // validView is looked up with ?., so this does nothing when the view is absent.
        validView?.visibility = View.GONE
    }

    override fun showViewPoint() {
        truePointLinearLayout.showAnimationFadeIn()
    }

    override fun showViewPrivilege() {
        privilegeViewConstraintLayout.showAnimationFadeIn()
    }

    override fun showViewValidDate() {
        validView?.let {
            it.showAnimationFadeIn()
        }
    }

    override fun hideRedeemButton() {
        redeemButton.visibility = View.GONE
    }

    override fun showRedeemButton() {
        redeemButton.visibility = View.VISIBLE
    }

    override fun showViewDetail24Catalog() {
        howToBranchCodeTextView.showAnimationFadeIn()
        detail24catalogLinearLayout.showAnimationFadeIn()
        lineTopView.visibility = View.GONE
    }

    override fun showViewTryAgainWithButton(errorCode: String) {
        // The error code is passed to the layout's setTryAgainCode. Its button click reaches the
        // presenter through the listener set in initialListener.
        tryAgainLayout.run {
            showAnimationFadeIn()
            isShowTryAgainButton(true)
            setTryAgainCode(errorCode)
        }
    }

    override fun showViewTryAgainWithOutButton(errorCode: String) {
        // Same as the variant above but hides the retry button, so the user cannot re-request from
        // this layout.
        tryAgainLayout.run {
            showAnimationFadeIn()
            isShowTryAgainButton(false)
            setTryAgainCode(errorCode)
        }
    }

    override fun clearFirstAndLastName() {
        // The clear methods empty the form after a successful 24 catalog redeem.
        fullNameEditText.setText("")
    }

    override fun clearMobileNumber() {
        mobileNumberEditText.setText("")
    }

    override fun renderBranchCode(branchCode: String) {
        branchCodeEditText.setText(branchCode)
    }

    override fun clearBranchCode() {
        branchCodeEditText?.setText("")
    }

    override fun renderBranchName(branchName: String) {
        branchNameEditText.setText(branchName)
    }

    override fun clearBranchName() {
        branchNameEditText?.setText("")
    }

    override fun renderFirstAndLastName(firstAndLastName: String) {
        fullNameEditText.setText(firstAndLastName)
    }

    override fun renderMobileNumber(mobileNumber: String) {
        mobileNumberEditText.setText(mobileNumber)
    }

    override fun openNPSDialog() {
        // Both NPS dialogs are shown through parentFragmentManager, while error and coupon dialogs
        // use childFragmentManager.
        NPSDialog.newInstance().show(parentFragmentManager, "tagNPSDialog")
    }

    override fun openNPSRateNowDialog() {
        NPSRateNowDialog.Builder()
                .setIsComeAgain()
                .build()
                .show(parentFragmentManager, "tagNPSRateNow")
    }

    override fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack, bundle)
    }

    override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        // Skipped while the fragment has no activity, because the ViewModel needs it to track the
        // screen.
        activity?.let {
            mViewModel.sendAnalyticsTrackScreen(it, firebaseAnalyticsScreen)
        }
    }

    override fun sendBusRefreshPoint() {
        // postQueue hands the event to the bus queue, so subscribers elsewhere receive
        // RefreshPointEvent(true) after a point redeem.
        BusManager.getInstance().postQueue(RefreshPointEvent(true))
    }

    override fun openHowToSeeCodeBranch() {
        HowToBranchCodeDialog.newInstance().show(childFragmentManager, HowToBranchCodeDialog.TAG)
    }

    override fun setButtonRedeem(textRedeem: Int) {
        // Sets the label and then shows the button; checkPrivilegeDetail may hide it again
        // straight after, depending on privilegeIsShowRedeemButton.
        redeemButton.text = getString(textRedeem)
        showRedeemButton()
    }

    /**
     * The host opens its login flow with "privilege_detail" as the origin tag.
     */
    override fun openLoginView() {
        (activity as BaseSSOV4Activity).openLoginSSO("privilege_detail")
    }

    /**
     * The choice depends on which consent callback last set shouldShowMappingDialog. If no redeem
     * has run yet, it keeps its initial true and shows the confirm dialog.
     */
    override fun openMappingView() {
        if (shouldShowMappingDialog) {
            (activity as BaseSSOV4Activity).showConfirmMappingDialog()
        } else {
            (activity as BaseSSOV4Activity).navigateToMapProducts()
        }

    }

    override fun exitPrivilegeDetail() {
        // Leaves the screen through the host's back handling, which the back arrow and
        // onBackClicked both rely on.
        activity?.onBackPressed()
    }

    override fun openDialogErrorOverLimit() {
        // The dialog's type is FAVORITE_OVER_LIMIT. Its right button returns through onRightClick
        // to the presenter, which opens the favorites tab.
        TrueYouDialog.Builder()
                .messageHtmlDialog(resources.getString(R.string.txt_favorite_list_over_limit_html))
                .textBtnLeftDialog(resources.getString(R.string.txt_close))
                .textBtnRightDialog(resources.getString(R.string.txt_goto_favorite_tab))
                .setDialogType(TrueYouDialogType.FAVORITE_OVER_LIMIT)
                .build()
                .show(childFragmentManager, "tagTrueYouDialog")
    }

    override fun gotoFAQDetailPage(privilegeFAQId: String) {
        val activity = activity
        // Uses an is-check instead of a cast, so nothing opens when the host is missing or of
        // another type.
        if (activity is BaseSSOV4Activity) {
            CheckConditionOpen.open(
                    activity,
                    OpenDestinationType.pageFAQDetail,
                    ParamContentModel(contentId = privilegeFAQId, openFrom = "privilege_detail")
            )
        }
    }

    override fun gotoFavoritePage() {
        (activity as BaseSSOV4Activity).apply {
            // Restarts the main page with the FAVORITES deep link type under "extraDeepLinkType";
            // gotoHistoryPage does the same with HISTORY.
            startMainPage(Bundle().apply {
                putString("extraDeepLinkType", DeepLinkType.FAVORITES.mValue)
            })
        }
    }

    override fun gotoHistoryPage() {
        (activity as BaseSSOV4Activity).apply {
            startMainPage(Bundle().apply {
                putString("extraDeepLinkType", DeepLinkType.HISTORY.mValue)
            })
        }
    }

    override fun needFinishPage(): Boolean = true

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        // Runs after onCreateView, so the synthetic views used by initialView and the listeners
        // already exist.
        super.onActivityCreated(savedInstanceState)

        // Saved state takes priority over arguments, so values restored after recreation win over
        // the ones first passed to newInstance.
        if (savedInstanceState != null)
            restoreInstanceState(savedInstanceState)
        else
            arguments?.let {
                restoreArguments(it)
            }

        // Order matters: the fields must be restored before the presenter reads mPrivilegeId, and
        // mPresenter must exist before the listeners and observers that call it.
        initialPresenter()
        initialListener()
        initialViewModel()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_privilege_detail, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // retainInstance keeps this fragment object across configuration changes, so its fields
        // survive. onActivityCreated still runs again and builds a new presenter.
        retainInstance = true
    }

    private fun initialPresenter() {
        // initial already calls back into the view before mPresenter is assigned. That works
        // because the observers registered there read mPresenter only when they fire.
        PrivilegeDetailPresenter(this).apply {
            initial(mPrivilegeId, mOpenFrom, mRecommendationSchemaId, mShelfId, mShelfName)
            mPresenter = this
        }
    }


    /**
     * The back arrow goes through onErrorDialogClicked, which also exits the screen.
     * setOnOneTimeClickListener is used on the clickable views here.
     */
    private fun initialListener() {
        //Listener in view
        backImageView.setOnOneTimeClickListener { mPresenter.onErrorDialogClicked() }
        favoriteImageView?.setOnOneTimeClickListener {
            mPresenter.onFavoriteClicked((activity as BaseSSOV4Activity).isLoggedIn)
        }
        tryAgainLayout.setListener(
                object : TryAgainLayout.TryAgainLayoutListener {
                    override fun tryAgainButtonClick() {
                        mPresenter.onTryAgainClicked()
                    }
                }
        )
        // The four form fields are read at click time and passed to the presenter as strings,
        // together with the host's current login state.
        redeemButton.setOnOneTimeClickListener {
            mPresenter.onRedeemClicked(
                    (activity as BaseSSOV4Activity).isLoggedIn,
                    branchCodeEditText?.text.toString(),
                    branchNameEditText?.text.toString(),
                    fullNameEditText?.text.toString(),
                    mobileNumberEditText?.text.toString()
            )
        }
        howToBranchCodeTextView.setOnOneTimeClickListener {
            mPresenter.onHowToBranchClicked()
        }
    }

    private fun initialViewModel() {
        // errorRedeemPrivilege carries a pair of a message resource and an error code. When both
        // are present, the dialog shows the message with the code and the code is logged as a
        // redeem failure.
        mViewModel.errorRedeemPrivilege.observe(viewLifecycleOwner, Observer { type ->
            val messageError = type?.second
            if (type != null && messageError != null) {
                // Example: a pair of a message resource and "E05" shows that resource's text, a
                // blank line and then E05.
                showDialogError(getString(type.first), messageError)
                mPresenter.sendAnalyticsRedeem(messageError)
            } else {
                // A null pair, or one without a code, falls back to the resource alone. With 0,
                // showDialogError uses the default redeem error text.
                showDialogError(type?.first ?: 0)
            }
        })
        // The ViewModel can ask for the mapping flow on its own; it follows the same
        // shouldShowMappingDialog choice.
        mViewModel.onOpenMapping().observe(viewLifecycleOwner, Observer {
            openMappingView()
        })
        // The pair holds the WeFresh URL and client id; missing values become "" before the dialog
        // is built.
        mViewModel.onOpenWeFresh().observe(viewLifecycleOwner, Observer { weFreshDialogData ->
            val weFreshUrl = weFreshDialogData?.first ?: ""
            val weFreshClientId = weFreshDialogData?.second ?: ""
            DialogWeFreshFragment.newInstance(weFreshUrl, weFreshClientId).show(
                    parentFragmentManager,
                    "DialogWeFreshFragment"
            )
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // These keys must match the ones restoreInstanceState and newInstance use.
        super.onSaveInstanceState(outState)
        outState.putString("extraId", mPrivilegeId)
        // mTypeId is stored as its mValue string, and as "" when null.
        outState.putString("extraIdType", mTypeId?.mValue ?: "")
        outState.putString("extraOpenFrom", mOpenFrom)
        outState.putString("extraRecommendationSchemaId", mRecommendationSchemaId)
        outState.putString("extraShelfId", mShelfId)
        outState.putString("extraShelfName", mShelfName)
    }

    private fun restoreInstanceState(savedInstanceState: Bundle) {
        // Reads the same keys and defaults as restoreArguments, so saved state and arguments are
        // interchangeable.
        savedInstanceState.apply {
            mTypeId = PrivilegeIdType.tranValueOf(getString("extraIdType", ""))
            mPrivilegeId = getString("extraId", "")
            mOpenFrom = getString("extraOpenFrom", "")
            mRecommendationSchemaId = getString("extraRecommendationSchemaId", "")
            mShelfId = getString("extraShelfId", "")
            mShelfName = getString("extraShelfName", "")
        }

    }

    private fun restoreArguments(arguments: Bundle) {
        arguments.apply {
            mTypeId = PrivilegeIdType.tranValueOf(getString("extraIdType", ""))
            mPrivilegeId = getString("extraId", "")
            mOpenFrom = getString("extraOpenFrom", "")
            mRecommendationSchemaId = getString("extraRecommendationSchemaId", "")
            mShelfId = getString("extraShelfId", "")
            mShelfName = getString("extraShelfName", "")
        }

    }

    /**
     * Otto delivers bus events only between register in onStart and unregister in onStop. Events
     * posted while the screen is stopped do not reach these handlers.
     */
    @Subscribe
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        (activity as BaseSSOV4Activity).checkUserMapping()
        // The loading dialog is shown here; the detail observers that follow dismiss it through
        // isLoading.
        showLoadingDialog()
        mPresenter.onCheckLoginSuccess(loginSuccessEvent)
    }

    @Subscribe
    fun OnProductMapping(productMappingEvent: ProductMappingEvent) {
        // After the user maps a product, the detail is requested again so the button type and
        // points reflect the new mapping.
        mPresenter.refreshViewAfterMapping()
    }

    @Subscribe
    fun OnLogoutSuccess(logoutEvent: LogoutEvent) {
    }

    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        (activity as BaseSSOV4Activity).checkUserMapping()
        showLoadingDialog()
    }

    override fun onStart() {
        super.onStart()
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }

    override fun showToast(message: String) {
        context?.apply {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showDialogError(message: String, errorCode: String) {
        // An empty message falls back to the default redeem error text, and a non-empty code is
        // appended after a blank line.
        val textError =
                if (message.isEmpty()) getString(R.string.txt_redeem_default_error) else message
        // Example: message "" and code "E12" give the default text, a blank line, then E12.
        // Message "Sold out" and code "" give just Sold out.
        val displayMessage =
                if (errorCode.isEmpty()) textError else "$textError \n\n$errorCode"
        TrueYouNormalDialog.Builder()
                .messageDialog(displayMessage)
                .textBtnDoneDialog(getString(R.string.txt_done))
                .build()
                .show(childFragmentManager, "tagTrueYouDialogTwo")
    }

    override fun showDialogRedeemComplete(applyCampaignModel: ApplyCampaignModel) {
        DialogCouponsRedeemFragment.newInstance(applyCampaignModel).show(childFragmentManager, DialogCouponsRedeemFragment.TAG)
    }

    override fun showDialogError(resMessage: Int) {
        // Zero stands for no message and maps to the default redeem error text.
        val displayMessage = if (resMessage == 0) R.string.txt_redeem_default_error else resMessage
        // Both error dialogs use the tag "tagTrueYouDialogTwo". Their Done button comes back
        // through onDoneClick.
        TrueYouNormalDialog.Builder()
                .messageDialog(getString(displayMessage))
                .textBtnDoneDialog(getString(R.string.txt_ok))
                .build()
                .show(childFragmentManager, "tagTrueYouDialogTwo")
    }

    override fun onDoneClick() {
        // Done on an error dialog lets the presenter reload the detail when a redeem error marked
        // it as needed.
        mPresenter.onDialogDoneClicked()
    }

    override fun onLeftClick() {
        mPresenter.onDialogButtonLeftClicked()
    }

    override fun onRightClick(trueYouDialogType: TrueYouDialogType) {
        // Forwarded with its dialog type so the presenter can tell the over-limit dialog from
        // others.
        mPresenter.onDialogButtonRightClicked(trueYouDialogType)
    }

    override fun onDialogCouponDoneClick() {
        // The coupon dialog's Done leads to the NPS check, and its My Stuff button opens the
        // history page.
        mPresenter.onDialogCouponDoneClicked()
    }

    override fun onDialogCouponMyStuffClick() {
        mPresenter.onDialogMyStuffClicked()
    }

    companion object {//Use newInstance to construct this fragment
        /**
         * Stores each value under the key that restoreArguments reads. typeId is kept as a raw
         * string and parsed with PrivilegeIdType.tranValueOf on restore.
         */
        fun newInstance(
                id: String,
                typeId: String,
                openFrom: String,
                recommendationSchemaId: String,
                shelfId: String,
                shelfName: String
        ): PrivilegeDetailFragment {
            return PrivilegeDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("extraId", id)
                    putString("extraIdType", typeId)
                    putString("extraOpenFrom", openFrom)
                    putString("extraRecommendationSchemaId", recommendationSchemaId)
                    putString("extraShelfId", shelfId)
                    putString("extraShelfName", shelfName)
                }
            }
        }
    }


}
