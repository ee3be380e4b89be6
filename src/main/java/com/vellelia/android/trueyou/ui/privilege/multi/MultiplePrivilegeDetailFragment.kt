/*
 * Shows a swipeable pager of privilege detail cards for one merchant and passes every user action
 * to a presenter that decides what happens next. The fragment is the view side of a presenter
 * contract. The presenter calls the observe methods, which subscribe to ViewModel LiveData and
 * send each result back into a matching presenter check method. The render, show, hide and open
 * methods then draw the outcome. The four identifiers come from the arguments or the saved state
 * and reach the presenter in onActivityCreated. Otto bus events are handled only between onStart
 * and onStop, and many methods cast the host activity to BaseSSOV4Activity.
 */
package com.vellelia.android.trueyou.ui.privilege.multi

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.api.response.consent.firebase.ConsentType
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.CheckConditionOpen
import com.vellelia.android.trueyou.common.DeepLinkType
import com.vellelia.android.trueyou.common.NPSType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.LogoutEvent
import com.vellelia.android.trueyou.domain.model.bus.ProductMappingCancelEvent
import com.vellelia.android.trueyou.domain.model.bus.ProductMappingEvent
import com.vellelia.android.trueyou.domain.model.bus.UserCanceledEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointInfo
import com.vellelia.android.trueyou.domain.model.wrapper.PrivilegeIdWrapper
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.consent.ConsentService
import com.vellelia.android.trueyou.ui.dialog.TrueYouDialog
import com.vellelia.android.trueyou.ui.dialog.TrueYouNormalDialog
import com.vellelia.android.trueyou.ui.merchant.coupons.DialogCouponsRedeemFragment
import com.vellelia.android.trueyou.ui.nps.main.NPSDialog
import com.vellelia.android.trueyou.ui.nps.ratenow.NPSRateNowDialog
import com.vellelia.android.trueyou.ui.privilege.multi.adapter.SlidingPrivilegeDetailAdapter
import com.vellelia.android.trueyou.ui.wefresh.DialogWeFreshFragment
import com.vellelia.android.trueyou.utils.extension.openLink
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.widget.TryAgainLayout

import com.squareup.otto.Subscribe

/**
 * Implements the presenter's view interface and three dialog listener interfaces; each dialog
 * button callback is forwarded straight to the presenter.
 */
class MultiplePrivilegeDetailFragment : BaseFragment(),
    MultiplePrivilegeDetailContract.ViewInf,
    TrueYouDialog.OnTrueYouDialogListener,
    TrueYouNormalDialog.OnTrueYouDialogListener,
    DialogCouponsRedeemFragment.OnCouponsRedeemDialogListener {

    override val TAG: String get() {
        return "MultiplePrivilegeDetailFragment"
    }

    /**
     * The same keys are used for the arguments bundle and for onSaveInstanceState, so both restore
     * methods can read either source.
     */
    companion object {
        private const val EXTRA_MERCHANT_ID = "extraMerchantId"
        private const val EXTRA_PRIVILEGE_ID = "extraPrivilegeId"
        private const val EXTRA_OPEN_FROM = "extraOpenFrom"
        private const val EXTRA_RECOMMENDATION_SCHEMA_ID = "extraRecommendationSchemaId"

        /**
         * merchantId and privilegeId may be null and are stored as null, while openFrom and
         * recommendationSchemaId are always non-null strings.
         */
        fun newInstance(
            merchantId: String?,
            privilegeId: String?,
            openFrom: String,
            recommendationSchemaId: String
        ) = MultiplePrivilegeDetailFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_MERCHANT_ID, merchantId)
                putString(EXTRA_PRIVILEGE_ID, privilegeId)
                putString(EXTRA_OPEN_FROM, openFrom)
                putString(EXTRA_RECOMMENDATION_SCHEMA_ID, recommendationSchemaId)
            }
        }
    }

    /**
     * Created once per fragment instance; because the instance is retained, the adapter and its
     * list survive rotation, and renderBannerViewPager attaches it to whichever ViewPager is
     * current.
     */
    private val mSlidingPrivilegeAdapter by lazy {
        SlidingPrivilegeDetailAdapter()
    }
    private var mMerchantId: String? = null
    private var mPrivilegeId: String? = null
    /**
     * The empty defaults stay in place until onActivityCreated restores real values.
     */
    private var mOpenFrom = ""
    private var mRecommendationSchemaId = ""
    /**
     * Assigned in onCreate, so any click or lifecycle callback that reaches the presenter before
     * onCreate would throw UninitializedPropertyAccessException.
     */
    private lateinit var mPresenter: MultiplePrivilegeDetailContract.PresenterInf
    private val mViewModel: MultiplePrivilegeDetailViewModel by lazy {
        // The apply block runs on the first access in this fragment instance and injects
        // dependencies into the ViewModel that the provider returns for this owner.
        ViewModelProviders.of(this).get(MultiplePrivilegeDetailViewModel::class.java).apply {
            val component = TrueyouApplication.component
            component.inject(this)
        }
    }
    /**
     * Starts true, is set to false when redeem consent succeeds and back to true when it is
     * skipped; openMappingView reads it to choose between a confirmation dialog and direct
     * navigation.
     */
    private var shouldShowMappingDialog = true

    private fun initPresenter() {
        mPresenter = MultiplePrivilegeDetailPresenter(this)
    }

    /**
     * Needs the inflated view, so it is called from onViewCreated and runs again for each new view
     * after rotation.
     */
    private fun initialListener() {
        requireView().findViewById<AppCompatImageView>(R.id.backImageView)?.setOnClickListener {
            mPresenter.onBackClicked()
        }
        requireView().findViewById<TryAgainLayout>(R.id.tryAgainLayout).setListener(object :
            TryAgainLayout.TryAgainLayoutListener {
            override fun tryAgainButtonClick() {
                mPresenter.onTryAgainClicked()
            }
        })

        requireView().findViewById<FrameLayout>(R.id.leftSwipeButton)?.setOnClickListener {
            // Passes the page index shown at the moment of the tap; the value is null if the
            // layout has no view with the bannerViewPager id.
            mPresenter.leftSwipeClicked(requireView().findViewById<ViewPager>(R.id.bannerViewPager)?.currentItem)
        }

        requireView().findViewById<FrameLayout>(R.id.rightSwipeButton)?.setOnClickListener {
            mPresenter.rightSwipeClicked(requireView().findViewById<ViewPager>(R.id.bannerViewPager)?.currentItem)
        }

        requireView().findViewById<ViewPager>(R.id.bannerViewPager)?.addOnPageChangeListener(object :
            ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only page selection is reported to the presenter; scroll progress and scroll state
            // are ignored.
            override fun onPageSelected(position: Int) {
                // Report present page for user.
                mPresenter.setScrollPage(position)
            }
        })

        mSlidingPrivilegeAdapter.setListener(object :
            SlidingPrivilegeDetailAdapter.ListenerSlidingPrivilege {
            override fun onItemFavoriteClickListener(privilegeDetailModel: PrivilegeDetailModel) {
                mPresenter.onFavoriteClicked(privilegeDetailModel)
            }

            override fun onItemRedeemClickListener(privilegeDetailModel: PrivilegeDetailModel) {
                mPresenter.onRedeemClicked(privilegeDetailModel)
            }

            // Links inside a card are opened here directly and do not go through the presenter.
            override fun onUrlClickListener(uri: Uri) {
                openLink(uri)
            }
        })
    }

    /**
     * These observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
     * added again in the next onViewCreated; the observe methods below use the fragment itself as
     * owner.
     */
    private fun initialViewModel() {
        mViewModel.errorRedeemPrivilege.observe(viewLifecycleOwner, Observer<Pair<Int, String?>?> {
            // The pair holds a string resource id and an optional error code; the code is passed
            // on to showDialogError, which appends it below the message.
            showDialogError(getString(it?.first ?: 0), it?.second ?: "")
        })

        mViewModel.onOpenMapping().observe(viewLifecycleOwner, Observer<Unit?> {
            openMappingView()
        })

        mViewModel.onOpenWeFresh().observe(viewLifecycleOwner, Observer<Pair<String, String?>?> {
            // we fresh dialog
            val dialogWeFreshFragment =
                DialogWeFreshFragment.newInstance(it?.first ?: "", it?.second ?: "")
            // A null pair or null values become empty strings before the dialog is built.
            dialogWeFreshFragment.show(childFragmentManager, "DialogWeFreshFragment")
        })
    }

    /**
     * Reads the bundle built in newInstance; missing or null openFrom and schema values fall back
     * to empty strings.
     */
    private fun restoreArguments(it: Bundle) {
        mMerchantId = it.getString(EXTRA_MERCHANT_ID)
        mPrivilegeId = it.getString(EXTRA_PRIVILEGE_ID)
        mOpenFrom = it.getString(EXTRA_OPEN_FROM, "")
        mRecommendationSchemaId = it.getString(EXTRA_RECOMMENDATION_SCHEMA_ID, "")
    }

    /**
     * Reads the bundle written by onSaveInstanceState, using the same keys and the same fallbacks
     * as restoreArguments.
     */
    private fun restoreInstanceState(it: Bundle) {
        mMerchantId = it.getString(EXTRA_MERCHANT_ID)
        mPrivilegeId = it.getString(EXTRA_PRIVILEGE_ID)
        mOpenFrom = it.getString(EXTRA_OPEN_FROM, "")
        mRecommendationSchemaId = it.getString(EXTRA_RECOMMENDATION_SCHEMA_ID, "")
    }

    override fun onDialogCouponMyStuffClick() {
        mPresenter.onDialogMyStuffClicked()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The saved state wins: also returns the non-null bundle, so the elvis branch reads the
        // arguments only when savedInstanceState is null, as on first launch.
        savedInstanceState?.also {
            restoreInstanceState(it)
        } ?: arguments?.also {
            restoreArguments(it)
        }
        // Runs on every activity creation, including after rotation, with whatever identifiers
        // were restored.
        mPresenter.initial(mMerchantId, mPrivilegeId, mOpenFrom, mRecommendationSchemaId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This Fragment should RetainInstance after rotate orientation.
        retainInstance = true
        initPresenter()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_pre_redeem_merchant, container, false)
    }

    /**
     * The coupon dialog's done button and the normal dialog's done button both reach the same
     * presenter handler.
     */
    override fun onDialogCouponDoneClick() {
        mPresenter.onDialogDoneClicked()
    }

    override fun onDoneClick() {
        mPresenter.onDialogDoneClicked()
    }

    override fun onLeftClick() {
        mPresenter.onDialogButtonLeftClicked()
    }

    /**
     * The dialog type is passed through so the presenter can tell which dialog's right button was
     * pressed.
     */
    override fun onRightClick(trueYouDialogType: TrueYouDialogType) {
        mPresenter.onDialogButtonRightClicked(trueYouDialogType)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written under the argument keys so that restoreInstanceState can read them back on
        // recreation.
        with(outState) {
            putString(EXTRA_MERCHANT_ID, mMerchantId)
            putString(EXTRA_PRIVILEGE_ID, mPrivilegeId)
            putString(EXTRA_OPEN_FROM, mOpenFrom)
            putString(EXTRA_RECOMMENDATION_SCHEMA_ID, mRecommendationSchemaId)
        }
    }

    override fun onStart() {
        super.onStart()
        // register event bus
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        // unregister event bus
        BusManager.getInstance().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialListener()
        initialViewModel()
    }

    override fun openDialogErrorOverLimit() {
        // Tagged FAVORITE_OVER_LIMIT, and that type comes back in onRightClick when the right
        // button is pressed.
        val dialog =
            TrueYouDialog.Builder().messageHtmlDialog(resources.getString(R.string.txt_favorite_list_over_limit_html)).textBtnLeftDialog(
                resources.getString(R.string.txt_close)
            ).textBtnRightDialog(resources.getString(R.string.txt_goto_favorite_tab)).setDialogType(
                TrueYouDialogType.FAVORITE_OVER_LIMIT
            ).build()
        dialog.show(childFragmentManager, "tagTrueYouDialog")
    }

    /**
     * Opens SSO login with the source "merchant_deal_detail" and then shows the loading dialog;
     * OnUserCanceledEvent dismisses it if the user backs out.
     */
    override fun openLoginView() {
        (activity as BaseSSOV4Activity).openLoginSSO(
            "merchant_deal_detail"
        )
        showLoadingDialog()
    }

    override fun openMappingView() {
        // Before any redeem consent result the flag is true, so the user is asked to confirm
        // mapping; after a consent success the activity navigates to product mapping directly.
        if (shouldShowMappingDialog) {
            (activity as BaseSSOV4Activity).showConfirmMappingDialog()
        } else {
            (activity as BaseSSOV4Activity).navigateToMapProducts()
        }
    }

    override fun openNPSDialog() {
        val dialog = NPSDialog.newInstance()
        // The NPS dialogs use parentFragmentManager, while the other dialogs here use
        // childFragmentManager.
        dialog.show(parentFragmentManager, "tagNPSDialog")
    }

    override fun openNPSRateNowDialog() {
        val dialog = NPSRateNowDialog.Builder().setIsComeAgain().build()
        dialog.show(parentFragmentManager, "tagNPSRateNow")
    }

    override fun renderBannerViewPager(listPrivilegeDetail: List<PrivilegeDetailModel>) {
        // toMutableList copies the incoming list, and reassigning the adapter makes the pager
        // rebuild its pages from the new list.
        mSlidingPrivilegeAdapter.mListPrivilegeDetail = listPrivilegeDetail.toMutableList()
        requireView().findViewById<ViewPager>(R.id.bannerViewPager)?.adapter =
            mSlidingPrivilegeAdapter
    }

    override fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack, bundle)
    }

    override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        // Screen tracking needs an activity, so it is skipped when the fragment is detached.
        activity?.also {
            mViewModel.sendAnalyticsTrackScreen(it, firebaseAnalyticsScreen)
        }
    }

    override fun sendBusData(privilegeId: String) {
        // Sends the privilege id wrapped in PrivilegeIdWrapper through the shared bus.
        BusManager.getInstance()
            .postQueueIgnoreDelayTime(
                PrivilegeIdWrapper(
                    privilegeId
                )
            )
    }

    override fun showDialogError(message: String, errorCode: String) {
        // An empty message is replaced with the default redeem error text, and a non-empty code is
        // appended after a blank line. For example, "" with "E01" gives the default text plus "
        // \n\nE01", while "Expired" with "" stays "Expired".
        val tempMessage = message.ifEmpty { getString(R.string.txt_redeem_default_error) }.let {
            if (errorCode.isNotEmpty()) "$it \n\n$errorCode" else it
        }
        val dialog =
            TrueYouNormalDialog.Builder().messageDialog(tempMessage).textBtnDoneDialog(
                getString(
                    R.string.txt_done
                )
            ).build()
        dialog.show(childFragmentManager, "tagTrueYouDialogTwo")
    }

    override fun showDialogRedeemComplete(
        merchantModel: MerchantDetailModel,
        applyCampaignModel: ApplyCampaignModel
    ) {
        // Button presses in this dialog come back through onDialogCouponDoneClick and
        // onDialogCouponMyStuffClick.
        DialogCouponsRedeemFragment.newInstance(merchantModel, applyCampaignModel)
            .show(childFragmentManager, "merchant_coupons_redeem")
    }

    override fun showLeftSwipe() {
        requireView().findViewById<FrameLayout>(R.id.leftSwipeButton)?.apply {
            // Fades in only from GONE; the hide method below changes only VISIBLE views, so an
            // INVISIBLE button is left alone by both.
            if (this.visibility == View.GONE) {
                this.showAnimationFadeIn()
            }
        }
    }

    override fun hideLeftSwipe() {
        requireView().findViewById<FrameLayout>(R.id.leftSwipeButton)?.apply {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
            }
        }
    }

    override fun closeMultiplePrivilegeetailPage() {
        // The loading dialog is dismissed before leaving, so it does not outlive the page.
        dismissLoadingDialog()
        activity?.onBackPressed()
    }

    override fun gotoHistoryPage() {
        (activity as BaseSSOV4Activity).startMainPage(
            Bundle().apply { putString("extraDeepLinkType", DeepLinkType.HISTORY.mValue) }
        )
    }

    override fun gotoFavoritePage() {
        (activity as BaseSSOV4Activity).startMainPage(
            Bundle().apply { putString("extraDeepLinkType", DeepLinkType.FAVORITES.mValue) }
        )
    }

    override fun gotoFAQDetail(privilegeFAQId: String) {
        activity?.also {
            // If the host is not a BaseSSOV4Activity, the FAQ is not opened and nothing happens.
            if (it is BaseSSOV4Activity) {
                CheckConditionOpen.open(
                    it,
                    OpenDestinationType.pageFAQDetail,
                    ParamContentModel(
                        contentId = privilegeFAQId,
                        openFrom = "merchant_deal_detail"
                    )
                )
            }
        }
    }

    override fun showViewTryAgain(errorCode: String) {
        requireView().findViewById<TryAgainLayout>(R.id.tryAgainLayout).apply {
            // Shows the retry panel with its button and the error code; tryAgainButtonClick then
            // reaches presenter.onTryAgainClicked.
            showAnimationFadeIn()
            this.isShowTryAgainButton(true)
            this.setTryAgainCode(errorCode)
        }
    }

    override fun hideViewTryAgain() {
        requireView().findViewById<TryAgainLayout>(R.id.tryAgainLayout).apply {
            visibility = View.GONE
        }
    }

    override fun movePositionToCurrentPage(position: Int) {
        // When the position differs from the current page, ViewPager also fires onPageSelected, so
        // the presenter receives setScrollPage as well as currentPageChanged.
        requireView().findViewById<ViewPager>(R.id.bannerViewPager)?.currentItem = position
        mPresenter.currentPageChanged(position)
    }

    override fun hideRightSwipe() {
        requireView().findViewById<FrameLayout>(R.id.rightSwipeButton)?.apply {
            if (visibility == View.VISIBLE) {
                visibility = View.GONE
            }
        }
    }

    override fun showRightSwipe() {
        requireView().findViewById<FrameLayout>(R.id.rightSwipeButton)?.apply {
            if (visibility == View.GONE) {
                this.showAnimationFadeIn()
            }
        }
    }

    /**
     * Always returns true, after giving the presenter a chance to react to the back press.
     */
    override fun needFinishPage(): Boolean {
        mPresenter.onBackFromActivity()
        return true
    }

    override fun observeAddFavorite(privilegeModel: PrivilegeModel) {
        // Only starts the request; failures come back through the observer set up in
        // observeErrorFavoriteResponse.
        mViewModel.addFavorite(
            (activity as BaseSSOV4Activity).accessToken,
            privilegeModel
        )
    }

    override fun observeApplyCampaign(privilegeDetailModel: PrivilegeDetailModel) {
        val consentService = ConsentService(this)
        // The campaign is applied both when consent succeeds and when it is skipped, and the two
        // paths differ only in the mapping flag. Cancel applies nothing, and the loading callbacks
        // show or hide the dialog while consent is checked.
        consentService.checkConsent(ConsentType.REDEEM, object : ConsentService.ConsentServiceListener {
            override fun onSuccess() {
                shouldShowMappingDialog = false
                mViewModel.applyCampaign(
                    (activity as BaseSSOV4Activity).accessToken,
                    (activity as BaseSSOV4Activity).profile,
                    privilegeDetailModel
                ).observe(
                    this@MultiplePrivilegeDetailFragment,
                    Observer<ApplyCampaignModel> {
                        // Check apply campaign status from presenter.
                        mPresenter.checkApplyCampaign(it)
                    }
                )
            }

            override fun onSkip() {
                shouldShowMappingDialog = true
                mViewModel.applyCampaign(
                    (activity as BaseSSOV4Activity).accessToken,
                    (activity as BaseSSOV4Activity).profile,
                    privilegeDetailModel
                ).observe(
                    this@MultiplePrivilegeDetailFragment,
                    Observer<ApplyCampaignModel> {
                        // Check apply campaign status from presenter.
                        mPresenter.checkApplyCampaign(it)
                    }
                )
            }

            override fun onCancel() {
            }

            override fun onStartLoading() {
                showLoadingDialog()
            }

            override fun onStopLoading() {
                dismissLoadingDialog()
            }
        })
    }

    /**
     * The result observer is owned by the fragment rather than its view, so it stays active across
     * view recreation while the fragment is retained.
     */
    override fun observeDataMerchant(merchantId: String) {
        mViewModel.merchantDetail(
            (activity as BaseSSOV4Activity).accessToken,
            (activity as BaseSSOV4Activity).isLoggedIn,
            merchantId
        ).observe(
            this,
            Observer<List<PrivilegeDetailModel>> {
                mPresenter.checkMerchantDetail(it)
            }
        )
    }

    override fun observeErrorFavoriteResponse() {
        mViewModel.getErrorFavorite().observe(
            this,
            Observer<Pair<PrivilegeModel, ErrorResponseModel>?> {
                mPresenter.checkErrorFavoriteResponse(it)
            }
        )
    }

    override fun observeErrorRedeemResponse() {
        mViewModel.getRedeemError().observe(
            this,
            Observer<ErrorResponseModel> {
                mPresenter.checkErrorRedeemResponse(it)
            }
        )
    }

    override fun observeErrorResponse() {
        mViewModel.getError().observe(
            this,
            Observer<ErrorResponseModel> {
                mPresenter.checkErrorResponse(it)
            }
        )
    }

    override fun observeErrorUnFavoriteResponse() {
        mViewModel.getErrorUnFavorite().observe(
            this,
            Observer<Pair<PrivilegeModel, ErrorResponseModel>?> {
                mPresenter.checkErrorUnFavoriteResponse(it)
            }
        )
    }

    override fun observeGetFavoriteIDs() {
        mViewModel.getFavoriteIDs().observe(
            this,
            Observer<List<String>> {
                mPresenter.checkFavoriteIdList(it)
            }
        )
    }

    override fun observeGetShowNPS() {
        mViewModel.getShowNPS().observe(
            this,
            Observer<NPSType> {
                mPresenter.checkShowNPS(it)
            }
        )
    }

    override fun observeLoading() {
        mViewModel.isLoading.observe(
            this,
            Observer<Boolean> {
                // A false or null value dismisses the loading dialog.
                if (it == true) {
                    showLoadingDialog()
                } else {
                    dismissLoadingDialog()
                }
            }
        )
    }

    /**
     * Both FAQ id sources, for non-True customers and for the privilege, feed the same presenter
     * check.
     */
    override fun observeNonTrueCustomerFAQId() {
        mViewModel.getUserNonTrueFAQId().observe(
            this,
            Observer<String> {
                mPresenter.checkFAQId(it)
            }
        )
    }

    override fun observePrivilegeFAQId() {
        mViewModel.getPrivilegeFAQId().observe(
            this,
            Observer<String> {
                mPresenter.checkFAQId(it)
            }
        )
    }

    override fun observeUnFavorite(privilegeModel: PrivilegeModel) {
        // Failures come back through the observer set up in observeErrorUnFavoriteResponse.
        mViewModel.deleteFavorite(
            (activity as BaseSSOV4Activity).accessToken,
            privilegeModel
        )
    }

    override fun observeUserPoint() {
        mViewModel.getUserPoint(
            (activity as BaseSSOV4Activity).accessToken
        ).observe(
            this,
            Observer<TruePointInfo> {
                mPresenter.checkUserPoint(it)
            }
        )
    }

    /**
     * Uses the same tag as the string version, so both kinds of error dialog share one tag in
     * childFragmentManager.
     */
    override fun showDialogError(resIdMessage: Int, resIdDone: Int) {
        val dialog =
            TrueYouNormalDialog.Builder().messageDialog(getString(resIdMessage)).textBtnDoneDialog(
                getString(
                    resIdDone
                )
            ).build()
        dialog.show(childFragmentManager, "tagTrueYouDialogTwo")
    }

    override fun updateUserPoint(userPoint: String) {
        // The adapter receives the point balance already formatted as a string by the presenter.
        mSlidingPrivilegeAdapter.updatePointUser(userPoint)
    }

    @Subscribe
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        (activity as BaseSSOV4Activity).checkUserMapping()
        showLoadingDialog()
        mPresenter.onCheckLoginSuccess(loginSuccessEvent)
    }

    @Subscribe
    fun OnLogoutSuccess(logoutEvent: LogoutEvent) {
    }

    @Subscribe
    fun OnProductMapping(productMappingEvent: ProductMappingEvent) {
        // A finished product mapping and a changed user both trigger the same refresh.
        mPresenter.refreshAfterLogin()
    }

    @Subscribe
    fun OnProductMappingCancel(productMappingCancelEvent: ProductMappingCancelEvent) {
    }

    @Subscribe
    fun OnUserCanceledEvent(userCanceledEvent: UserCanceledEvent) {
        // Closes the loading dialog opened by openLoginView when login is abandoned.
        dismissLoadingDialog()
    }

    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        mPresenter.refreshAfterLogin()
    }
}
