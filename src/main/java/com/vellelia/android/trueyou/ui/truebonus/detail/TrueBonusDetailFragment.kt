/*
 * Shows one TrueBonus privilege as swipeable pages and passes every click, page change, bus event
 * and ViewModel result to a presenter, which calls back into the view methods here to change the
 * screen. The presenter is made in onCreate and the listeners are wired in onViewCreated.
 * onActivityCreated then restores the privilege id and open source from saved state or arguments
 * and calls presenter.initial. LiveData observers are added only when the presenter calls the
 * observe methods, and each value goes back to a matching presenter check method. Bus events
 * arrive only between onStart and onStop.
 */
package com.vellelia.android.trueyou.ui.truebonus.detail

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import com.newrelic.agent.android.NewRelic
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.CheckConditionOpen
import com.vellelia.android.trueyou.common.NPSType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.TrueBonusApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.TrueBonusDetailsModel
import com.vellelia.android.trueyou.domain.model.TrueBonusProductItemsModel
import com.vellelia.android.trueyou.domain.model.TrueBonusProductModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.LogoutEvent
import com.vellelia.android.trueyou.domain.model.bus.ProductMappingCancelEvent
import com.vellelia.android.trueyou.domain.model.bus.ProductMappingEvent
import com.vellelia.android.trueyou.domain.model.bus.UserCanceledEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.dialog.TrueYouDialogListItem
import com.vellelia.android.trueyou.ui.dialog.TrueYouNormalDialog
import com.vellelia.android.trueyou.ui.nps.main.NPSDialog
import com.vellelia.android.trueyou.ui.nps.ratenow.NPSRateNowDialog
import com.vellelia.android.trueyou.ui.truebonus.detail.adapter.TrueBonusDetailSlidingAdapter
import com.vellelia.android.trueyou.utils.extension.openLink
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.extension.toTraceLoad
import com.vellelia.android.trueyou.utils.widget.TryAgainLayout
import com.squareup.otto.Subscribe
import kotlinx.android.synthetic.main.fragment_true_bonus_detail.*

class TrueBonusDetailFragment : BaseFragment(),
    TrueBonusDetailContract.ViewInf,
    TrueYouDialogListItem.OnTrueYouDialogListItemListener,
    TrueYouNormalDialog.OnTrueYouDialogListener {

    override val TAG: String = "TrueBonusDetailFragment"
    override fun needFinishPage(): Boolean = true
    // Assigned in onCreate through initPresenter, so any listener or bus call that runs before
    // onCreate would throw UninitializedPropertyAccessException.
    private lateinit var mPresenter: TrueBonusDetailContract.PresenterInf
    // Starts as empty and is filled in onActivityCreated from saved state or arguments. Every
    // presenter.initial call reads it, and onSaveInstanceState writes it back.
    private var mPrivilegeId: String = ""
    private var mOpenFrom: String = ""
    // Holds the id returned by startTraceLoading so that stopTraceLoading can end the same
    // interaction. It stays empty until a trace starts.
    private var mInteractionId: String = ""

    /**
     * ViewModel
     */
    private val mViewModel by lazy {
        // Lazy, so the ViewModel is fetched and injected on first use. ViewModelProviders.of(this)
        // scopes it to this fragment, so later lookups in the same scope return the same instance.
        ViewModelProviders
                .of(this)
                .get(TrueBonusDetailViewModel::class.java)
                .apply {
                    val component = TrueyouApplication.component
                    component.inject(this)
                }
    }

    // One adapter is kept for the fragment's life, and renderBannerViewPager swaps its model and
    // attaches it again.
    private val trueBonusDetailSlidingAdapter by lazy { TrueBonusDetailSlidingAdapter() }

    private fun initPresenter() {
        mPresenter = TrueBonusDetailPresenter(this)
    }

    // Called from onViewCreated. Every view is reached with a safe call, so a missing view just
    // skips its listener.
    private fun initialListener() {
        backImageView?.setOnClickListener {
            mPresenter.onBackClicked()
        }

        leftSwipeButton?.setOnClickListener {
            // currentItem is null when the pager view is absent, and the presenter receives that
            // null.
            mPresenter.onLeftSwipeClicked(trueBonusDetailViewPager?.currentItem)
        }

        rightSwipeButton?.setOnClickListener {
            mPresenter.onRightSwipeClicked(trueBonusDetailViewPager?.currentItem)
        }

        trueBonusDetailViewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // No required
            }

            override fun onPageSelected(position: Int) {
                // Keeps the presenter's page index in step with finger swipes as well as button
                // taps.
                mPresenter.setScrollPage(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                // No required
            }
        })

        /**
         * Initial [TryAgainLayout] listener to receive event
         * from [TryAgainLayout]
         */
        tryAgainLayout?.setListener(object : TryAgainLayout.TryAgainLayoutListener {
            override fun tryAgainButtonClick() {
                // Retries with the same id and source, and reads login state fresh. The cast
                // throws ClassCastException if the host is not a BaseSSOV4Activity.
                mPresenter.initial(mPrivilegeId,
                    (activity as BaseSSOV4Activity).isLoggedIn,
                    mOpenFrom)
            }
        })

        trueBonusDetailSlidingAdapter.setListener(object : TrueBonusDetailSlidingAdapter.ListenerSlidingTrueBonus {
            override fun onLoginClickListener() {
                mPresenter.onLoginClicked()
            }

            override fun onLearnMoreClickListener(isTrueCustomer: Boolean) {
                mPresenter.onLearnMoreClicked(isTrueCustomer)
            }

            override fun onOpenProductNumberListener(trueBonusProductModel: TrueBonusProductModel) {
                // Copy the product numbers
                val trueBonusProductItemsModel = ArrayList(trueBonusProductModel.trueBonusProductItemsModel)
                // Open the dialog only when the product has a privilege
                val privilegeModel = trueBonusProductModel.trueBonusPrivilegeModel
                privilegeModel?.let {
                    mPresenter.openPhoneNumberDialog(trueBonusProductItemsModel, it.privilegeCampaignCode)
                }
            }

            override fun onRedeemClickListener(trueBonusProductModel: TrueBonusProductModel) {
                mPresenter.onRedeemClicked(trueBonusProductModel)
            }

            override fun onUrlClickListener(uri: Uri) {
                openLink(uri)
            }
        })
    }

    private fun restoreArguments(bundle: Bundle) {
        // getString with a default returns an empty string when the key is missing or maps to
        // null, so the field is never null.
        mPrivilegeId = bundle.getString(EXTRA_PRIVILEGE_ID, "")
        mOpenFrom = bundle.getString(EXTRA_OPEN_FROM, "")
    }

    private fun restoreInstanceState(bundle: Bundle) {
        // Reads the same keys that onSaveInstanceState writes, so a restored page reloads the same
        // privilege.
        mPrivilegeId = bundle.getString(EXTRA_PRIVILEGE_ID, "")
        mOpenFrom = bundle.getString(EXTRA_OPEN_FROM, "")
    }

    // Otto delivers this only while the fragment is registered. In the shown code the loading
    // dialog is dismissed only by the isLoading observer or by closeTrueBonusDetailPage.
    @Subscribe
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        // Check mapping
        (activity as BaseSSOV4Activity).checkUserMapping()

        showLoadingDialog()

        // Pass login success to presenter
        mPresenter.onCheckLoginSuccess(loginSuccessEvent)
    }

    @Subscribe
    fun OnProductMapping(productMappingEvent: ProductMappingEvent) {
        // Forwards a finished product mapping, and the presenter chooses the next step.
        mPresenter.checkMappingSuccess()
    }

    @Subscribe
    fun OnProductMappingCancel(productMappingCancelEvent: ProductMappingCancelEvent) {
        mPresenter.checkMappingCancel()
    }

    @Subscribe
    fun OnUserCanceledEvent(userCanceledEvent: UserCanceledEvent) {
        // Nothing to do
    }

    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        // A change of user reloads the whole page with the current login state.
        mPresenter.initial(mPrivilegeId,
            (activity as BaseSSOV4Activity).isLoggedIn,
            mOpenFrom)
    }

    @Subscribe
    fun OnLogoutSuccess(logoutEvent: LogoutEvent) {
        // Nothing to do
    }

    // Sends the access token, chosen number, device OS release and product. Each call adds another
    // observer to the returned LiveData, tied to this fragment's lifecycle.
    override fun applyCampaign(trueBonusProductModel: TrueBonusProductModel, phoneNumber: String, campaignCode: String) {
        mViewModel.applyCampaign((activity as BaseSSOV4Activity).accessToken,
            phoneNumber,
            Build.VERSION.RELEASE,
            trueBonusProductModel)
            .observe(this@TrueBonusDetailFragment,
                Observer<TrueBonusApplyCampaignModel> {
                    if (it != null) {
                        // Null results are ignored. The product passed on comes from the result,
                        // not from the argument.
                        mPresenter.checkApplyCampaign(it, it.trueBonusProductModel)
                    }
                })
    }

    override fun closeTrueBonusDetailPage() {
        // Dismisses the loading dialog first so it does not stay open after the page is left.
        dismissLoadingDialog()
        activity?.onBackPressed()
    }

    override fun gotoFAQsDetail(trueBonusFAQId: String) {
        activity?.let {
            // Does nothing if the fragment is detached or the host is another activity type.
            if (it is BaseSSOV4Activity) {
                CheckConditionOpen.open(it,
                    OpenDestinationType.pageFAQDetail,
                    ParamContentModel(trueBonusFAQId,
                        openFrom = "truebonus_detail"))
            }
        }
    }

    override fun hideLeftSwipe() {
        // GONE instead of INVISIBLE, so the button also gives up its layout space.
        leftSwipeButton?.visibility = View.GONE
    }

    override fun hideRightSwipe() {
        rightSwipeButton?.visibility = View.GONE
    }

    override fun hideViewTryAgain() {
        tryAgainLayout?.visibility = View.GONE
    }

    override fun movePositionToCurrentPage(position: Int) {
        // When the position changes, ViewPager fires onPageSelected, and the listener reports the
        // new page back to the presenter.
        trueBonusDetailViewPager?.currentItem = position
    }

    override fun observeApplyErrorResponse() {
        /**
         * Observer event from [TrueBonusDetailViewModel.applyError]
         */
        mViewModel.applyError.observe(this,
            Observer<ErrorResponseModel> {
                mPresenter.checkApplyErrorResponse(it)
            })
    }

    override fun observeGetShowNPS() {
        /**
         * Observer event from [TrueBonusDetailViewModel.showNPS]
         */
        mViewModel.getShowNPS().observe(this,
            Observer<NPSType> {
                mPresenter.checkShowNPS(it)
            })
    }

    override fun observeLoading() {
        /**
         * Observer event from [TrueBonusDetailViewModel.isLoading]
         */
        mViewModel.isLoading().observe(this,
            Observer<Boolean> {
                // Comparing with true treats a null value as false, so null also dismisses the
                // dialog.
                if (it == true) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            })
    }

    override fun observeNonTrueCustomerFAQId() {
        /**
         * Observer event from [TrueBonusDetailViewModel.nonTrueCustomerFAQId]
         */
        mViewModel.getNonTrueCustomerFAQId().observe(this,
            Observer<String> {
                mPresenter.checkNonTrueCustomerFAQId(it)
            })
    }

    override fun observeTrueBonusFAQId() {
        /**
         * Observer event from [TrueBonusDetailViewModel.trueBonusFAQId]
         */
        mViewModel.getTrueBonusFAQId().observe(this,
            Observer<String> {
                mPresenter.checkTrueBonusFAQId(it)
            })
    }

    override fun observeTrueBonusProduct() {
        /**
         * Observer event from [TrueBonusDetailViewModel.getTrueBonusProduct]
         */
        mViewModel.getTrueBonusProduct((activity as BaseSSOV4Activity).isLoggedIn,
            (activity as BaseSSOV4Activity).getAccessTokenNeedRefresh())
            .observe(this,
                Observer<TrueBonusDetailsModel> {
                    // Null emissions are skipped, so the presenter only sees loaded details.
                    if (it != null) {
                        mPresenter.checkProductTrueBonus(it)
                    }
                })
    }

    override fun observeViewErrorResponse() {
        /**
         * Observer event from [TrueBonusDetailViewModel.viewError]
         */
        mViewModel.viewError.observe(this,
            Observer<ErrorResponseModel> {
                mPresenter.checkViewErrorResponse(it)
            })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Restore instance state
        savedInstanceState?.let {
            restoreInstanceState(it)
        } ?: run {
            arguments?.let {
                restoreArguments(it)
            }
        }
        mPresenter.initial(mPrivilegeId,
            (activity as BaseSSOV4Activity).isLoggedIn,
            mOpenFrom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A retained instance keeps its presenter and fields across configuration changes, because
        // onCreate is not called again for it.
        retainInstance = true
        initPresenter()
    }

    // attachToRoot is false because the fragment manager adds the view to the container.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_true_bonus_detail, container, false)

    // Done button of the normal dialog.
    override fun onDoneClick() {
        mPresenter.onDoneClicked()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(EXTRA_PRIVILEGE_ID, mPrivilegeId)
        outState.putString(EXTRA_OPEN_FROM, mOpenFrom)
    }

    override fun onSelectItemClick(textNumber: String, campaignCode: String) {
        // A number picked from the list dialog, passed on with its campaign code.
        mPresenter.checkSelectedPhoneNumber(textNumber, campaignCode)
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so events sent while the fragment is stopped are not
        // received here.
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialListener()
    }

    override fun openNPSDialog() {
        val npsDialog = NPSDialog.newInstance()
        // NPS dialogs use the parent fragment manager, while the error and list dialogs use the
        // child fragment manager.
        npsDialog.show(parentFragmentManager, "tagNPSDialog")
    }

    override fun openNPSRateNowDialog() {
        val npsRateNowDialog = NPSRateNowDialog.Builder()
            .setIsComeAgain()
            .build()
        npsRateNowDialog.show(parentFragmentManager, "tagNPSRateNow")
    }

    override fun openSSOV4Login() {
        // Open SSO v4 login
        (activity as BaseSSOV4Activity).openLoginSSO("truebonus_detail")
    }

    override fun renderBannerViewPager(trueBonusDetailsModel: TrueBonusDetailsModel) {
        // Register adapter
        trueBonusDetailSlidingAdapter.mTrueBonusDetailModel = trueBonusDetailsModel
        // Setting the adapter again makes the pager rebuild its pages from the new model.
        trueBonusDetailViewPager?.adapter = trueBonusDetailSlidingAdapter
    }

    override fun sendAnalyticTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack, bundle)
    }

    override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        activity?.let {
            // Skipped when the fragment is detached and activity is null.
            mViewModel.sendAnalyticsTrackScreen(it, firebaseAnalyticsScreen)
        }
    }

    override fun showDialogError(message: String) {
        // An empty message falls back to the default redeem error text, and any other text is
        // shown as given.
        val messageDialog = if (message.isEmpty()) getString(R.string.txt_redeem_default_error) else message
        val trueyouDialog = TrueYouNormalDialog.Builder()
                .messageDialog(messageDialog)
                .textBtnDoneDialog(getString(R.string.txt_done))
                .build()
        // All three error dialogs share this tag.
        trueyouDialog.show(childFragmentManager, "tagTrueYouDialogTwo")
    }

    override fun showDialogErrorWithErrorCode(errorCode: String) {
        // For example, error code E01 gives the default redeem error text, a blank line, then E01.
        val messageDialog = getString(R.string.txt_redeem_default_error) + "\n\n" + errorCode
        val trueyouDialog = TrueYouNormalDialog.Builder()
                .messageDialog(messageDialog)
                .textBtnDoneDialog(getString(R.string.txt_done))
                .build()
        trueyouDialog.show(childFragmentManager, "tagTrueYouDialogTwo")
    }

    override fun showDialogMapProduct() {
        (activity as BaseSSOV4Activity).showConfirmMappingDialog()
    }

    override fun showLeftSwipe() {
        leftSwipeButton?.visibility = View.VISIBLE
    }

    override fun showPhoneNumberDialog(listMobileNumber: List<TrueBonusProductItemsModel>, campaignCode: String) {
        val trueyouDialogListItem = TrueYouDialogListItem.Builder()
                .messageDialog(listMobileNumber, campaignCode)
                .build()
        trueyouDialogListItem.show(childFragmentManager, "tagTrueYouDialogListItem")
    }

    override fun showRightSwipe() {
        rightSwipeButton?.visibility = View.VISIBLE
    }

    override fun showViewTryAgain(showTryAgainButton: Boolean, errorCode: String) {
        tryAgainLayout?.apply {
            // Fades the layout in, then sets whether the retry button shows and which code is
            // displayed.
            showAnimationFadeIn()
            isShowTryAgainButton(showTryAgainButton)
            setTryAgainCode(errorCode)
        }
    }

    override fun startTraceLoading() {
        // The interaction name is built from the page key through toTraceLoad.
        mInteractionId = NewRelic.startInteraction("truebonus_detail".toTraceLoad())
    }

    override fun stopTraceLoading() {
        // If no trace was started, the empty id is passed.
        NewRelic.endInteraction(mInteractionId)
    }

    // Same dialog as the text version, but both the message and the button label are string
    // resources.
    override fun showDialogError(resIdMessage: Int, resIdDone: Int) {
        val trueyouDialog = TrueYouNormalDialog.Builder()
                .messageDialog(getString(resIdMessage))
                .textBtnDoneDialog(getString(resIdDone))
                .build()
        trueyouDialog.show(childFragmentManager, "tagTrueYouDialogTwo")
    }

    companion object {
        private const val EXTRA_PRIVILEGE_ID = "extraPrivilegeId"
        private const val EXTRA_OPEN_FROM = "extraOpenFrom"

        /**
         * Writes the arguments under the same keys that restoreArguments reads.
         */
        fun newInstance(privilegeId: String, openFrom: String): TrueBonusDetailFragment {
            val truebonusDetailFragment = TrueBonusDetailFragment()
            truebonusDetailFragment.arguments = Bundle().apply {
                putString(EXTRA_PRIVILEGE_ID, privilegeId)
                putString(EXTRA_OPEN_FROM, openFrom)
            }
            return truebonusDetailFragment
        }
    }
}
