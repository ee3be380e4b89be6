/*
 * Shows a full-screen coupon pre-redeem dialog that cannot be cancelled by the user and works as a
 * passive view. It forwards each click, bus event and LiveData value to the presenter, which calls
 * back into the show, hide and render methods here to lay out the screen. The coupon and the
 * open-from value come from the arguments set by newInstance, or from saved state after
 * recreation. onCreate restores that data, resolves the close listener and builds the presenter,
 * and onViewCreated then wires the clicks and hands the data to the presenter's initial. Bus
 * events arrive only between onStart and onStop, and the ViewModel is created and injected on
 * first use.
 */
package com.vellelia.android.trueyou.ui.seveneleven.preredeem

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.newrelic.agent.android.NewRelic
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.DeepLinkType
import com.vellelia.android.trueyou.common.OpenDestinationType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.ParamContentModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.LogoutEvent
import com.vellelia.android.trueyou.domain.model.bus.ProductMappingCancelEvent
import com.vellelia.android.trueyou.domain.model.bus.ProductMappingEvent
import com.vellelia.android.trueyou.domain.model.bus.UserCanceledEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel
import com.vellelia.android.trueyou.ui.BaseDialogFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.content.ContentActivity
import com.vellelia.android.trueyou.ui.dialog.TrueYouDialog
import com.vellelia.android.trueyou.ui.dialog.TrueYouNormalDialog
import com.vellelia.android.trueyou.ui.nps.main.NPSDialog
import com.vellelia.android.trueyou.ui.nps.ratenow.NPSRateNowDialog
import com.vellelia.android.trueyou.ui.seveneleven.preredeem.dialogtermandcondition.TermAndConditionDialog
import com.vellelia.android.trueyou.utils.GenerateBarcodeUtil
import com.vellelia.android.trueyou.utils.extension.loadImageFitCenter
import com.vellelia.android.trueyou.utils.extension.pointFormatForPrivilege
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.extension.toTraceLoad
import com.vellelia.android.trueyou.utils.widget.CouponPlaceHolder

import com.squareup.otto.Subscribe

import org.parceler.Parcels

/**
 * Several calls cast activity to BaseSSOV4Activity, so the host activity must be one. Any
 * other host throws ClassCastException on the first such call.
 */
class DialogPreRedeemFragment : BaseDialogFragment(), DialogPreRedeemContract.ViewInf, TrueYouDialog.OnTrueYouDialogListener {

    /**
     * Assigned in onCreate by initPresenter. Any use before onCreate throws
     * UninitializedPropertyAccessException, so clicks, observers and bus handlers all depend on
     * onCreate having run.
     */
    private lateinit var mPresenter: DialogPreRedeemContract.PresenterInf
    /**
     * Resolved once by checkListener. It stays null when neither the parent fragment nor the
     * activity can act as the listener, and then closePreRedeem only dismisses the dialog.
     */
    private var mListener: OnDialogPreRedeemListener? = null
    /**
     * Nullable because the arguments may be absent. It is passed unchanged to the presenter's
     * initial and to TermAndConditionDialog.
     */
    private var itemSevenElevenCoupon: SevenElevenCouponModel? = null
    private var mOpenFrom = ""
    /**
     * Keeps the id returned by startInteraction so that stopTraceLoading ends the same
     * interaction. It stays empty until startTraceLoading runs.
     */
    private var mInteractionId = ""

    /**
     * Built on first access with this fragment as the ViewModel scope, and injected by the
     * application component before it is returned, so every caller gets an injected instance.
     */
    private val mViewModel: DialogPreRedeemViewModel by lazy {
        val vm = ViewModelProviders.of(this).get(DialogPreRedeemViewModel::class.java)
        val component = TrueyouApplication.component
        component.inject(vm)
        vm
    }

    /**
     * Queries the hosts only while the field is still null, so a listener found once is kept.
     */
    private fun checkListener() {
        if (mListener == null) {
            mListener = getOnDialogPreRedeemListener()
        }
    }

    /**
     * Tries the parent fragment first and falls back to the activity only when there is no parent.
     * A parent that is not a listener throws on the cast, and the catch returns null without
     * trying the activity.
     */
    private fun getOnDialogPreRedeemListener(): OnDialogPreRedeemListener? {
        return try {
            (parentFragment as OnDialogPreRedeemListener?)
                    ?: activity as OnDialogPreRedeemListener?
        } catch (e: ClassCastException) {
            null
        }
    }

    private fun initPresenter() {
        mPresenter = DialogPreRedeemPresenter(this)
    }

    /**
     * Login state is read from the activity when the click happens, not when the listener is set,
     * so a login completed while the dialog is open is seen by redeem and favorite.
     */
    private fun initialListener() {
        requireView().findViewById<FrameLayout>(R.id.closeFrameLayout)!!.setOnOneTimeClickListener { mPresenter.onCloseClicked() }
        requireView().findViewById<TextView>(R.id.conditionTextView)!!.setOnOneTimeClickListener { mPresenter.onTermAndConditionClicked() }
        requireView().findViewById<AppCompatButton>(R.id.redeemButton)!!.setOnOneTimeClickListener {
            mPresenter.onRedeemClicked((activity as BaseSSOV4Activity).isLoggedIn)
        }
        requireView().findViewById<TextView>(R.id.myCouponTextView)!!.setOnOneTimeClickListener { mPresenter.onMyCouponClicked() }
        requireView().findViewById<ImageView>(R.id.favoriteImageView)!!.setOnOneTimeClickListener {
            mPresenter.onFavoriteClicked((activity as BaseSSOV4Activity).isLoggedIn)
        }
    }

    /**
     * The presenter decides the favorite icon from whatever model the ViewModel emits for this
     * content id.
     */
    override fun obFavoriteContent(contentId: String) {
        mViewModel.getFavoriteModelById(contentId).observe(this, Observer {
            mPresenter.checkCouponFavorite(it)
        })
    }

    /**
     * The access token is taken from the host activity at call time. The results are reported
     * through the error observers registered elsewhere in this class.
     */
    override fun obAddFavorite(favoriteModel: FavoriteModel) {
        mViewModel.addFavorite((activity as BaseSSOV4Activity).accessToken, favoriteModel)
    }

    override fun obUnFavorite(favoriteModel: FavoriteModel) {
        mViewModel.deleteFavorite((activity as BaseSSOV4Activity).accessToken, favoriteModel)
    }

    override fun setFavoriteImage(resId: Int) {
        requireView().findViewById<ImageView>(R.id.favoriteImageView)!!.setImageResource(resId)
    }

    /**
     * The dialog is shown with the child manager, so it belongs to this dialog fragment.
     */
    override fun showTermAndConditionDialog(message: String) {
        TermAndConditionDialog.Builder()
                .textCondition(message)
                .dataCoupon(itemSevenElevenCoupon)
                .build().show(childFragmentManager, "tagTermAndConditionDialog")
    }

    /**
     * "7_eleven_detail" is the origin tag used here and also for FAQ and coupon navigation and for
     * the trace name.
     */
    override fun openLoginView() {
        (activity as BaseSSOV4Activity).openLoginSSO("7_eleven_detail")
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun OnLogoutSuccess(logoutEvent: LogoutEvent) {

    }

    /**
     * Only a ContentActivity host starts the user-mapping check and shows loading. Every host then
     * forwards the event to the presenter.
     */
    @Subscribe
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        if (activity is ContentActivity) {
            (activity as BaseSSOV4Activity).checkUserMapping()
            showLoadingDialog()
        }
        mPresenter.onCheckLoginSuccess(loginSuccessEvent)
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun OnUserCanceledEvent(userCanceledEvent: UserCanceledEvent) {

    }

    /**
     * Mapping done, mapping cancelled and user changed all lead to the same refresh, using the
     * login state at the time of the event.
     */
    @Subscribe
    fun OnProductMapping(productMappingEvent: ProductMappingEvent) {
        mPresenter.refreshViewAfterMapping((activity as BaseSSOV4Activity).isLoggedIn)
    }

    @Subscribe
    fun OnProductMappingCancel(productMappingCancelEvent: ProductMappingCancelEvent) {
        mPresenter.refreshViewAfterMapping((activity as BaseSSOV4Activity).isLoggedIn)
    }


    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        mPresenter.refreshViewAfterMapping((activity as BaseSSOV4Activity).isLoggedIn)
    }


    /**
     * The model is wrapped with Parcels, so the receiving screen has to unwrap it with Parcels as
     * well.
     */
    override fun openFaqsDetailView(nonTrueFAQId: String) {
        startActivity(Intent(context, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageFAQDetail.mValue)
                .putExtra("extraContentModel", Parcels.wrap(ParamContentModel(contentId = nonTrueFAQId, openFrom = "7_eleven_detail"))))
    }

    override fun openMappingView() {
        (activity as BaseSSOV4Activity).showConfirmMappingDialog()
    }

    /**
     * Shown on the parent manager rather than the child manager, so the NPS dialog is not owned by
     * this fragment.
     */
    override fun openNPSDialog() {
        val newFragment = NPSDialog.newInstance()
        newFragment.show(parentFragmentManager, "tagNPSDialog")
    }

    override fun openNPSRateNowDialog() {
        val npsRateNowDialog = NPSRateNowDialog.Builder()
                .setIsComeAgain()
                .build()
        npsRateNowDialog.show(parentFragmentManager, "tagNPSRateNow")
    }

    override fun observeGetShowNPS() {
        mViewModel.getShowNPS().observe(this, Observer {
            mPresenter.checkShowNPS(it)
        })
    }

    override fun gotoFavoritePage() {
        val parameter = Bundle()
        parameter.putString("extraDeepLinkType", DeepLinkType.FAVORITES.mValue)
        (activity as BaseSSOV4Activity).startMainPage(parameter)
    }

    /**
     * Dismisses before starting the coupon list, so the dialog does not stay behind it.
     */
    override fun gotoMyCoupon() {
        dismiss()
        startActivity(Intent(context, ContentActivity::class.java)
                .putExtra("extraContentType", OpenDestinationType.pageMySevenElevenCoupons.mValue)
                .putExtra("extraContentModel", Parcels.wrap(ParamContentModel(openFrom = "7_eleven_detail"))))
    }

    /**
     * Dismisses first and then tells the listener, if there is one, that the dialog closed.
     */
    override fun closePreRedeem() {
        dismiss()
        mListener?.onCloseDialogPreRedeem()
    }

    override fun observeLanguage() {
        mViewModel.getLanguage().observe(this, Observer {
            mPresenter.checkLanguage(it)
        })
    }

    override fun observeNonTrueFaqId() {
        mViewModel.getNonTrueFAQId().observe(this, Observer {
            mPresenter.checkNonTrueFaqId(it)
        })
    }

    override fun observeLoading() {
        mViewModel.isLoading().observe(this, Observer {
            // Only a true value shows the loader. False and null both dismiss it.
            if (it == true) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })
    }

    override fun observeRedeemSevenElevenCoupon(couponId: String) {
        // The token is read when the redeem starts, and each emission of the returned LiveData
        // goes to the presenter's response check.
        mViewModel.redeemSevenElevenCoupon(couponId, (activity as BaseSSOV4Activity).accessToken).observe(this, Observer {
            mPresenter.checkRedeemResponse(it)
        })
    }

    override fun observeErrorSevenElevenResponse() {
        mViewModel.getErrorSevenElevenCoupon().observe(this, Observer {
            // Null errors are dropped here, while the favorite and point error observers pass null
            // on to the presenter.
            it?.let {
                mPresenter.checkErrorSevenElevenResponse(it)
            }
        })
    }

    override fun observeErrorFavoriteResponse() {
        mViewModel.getErrorFavorite().observe(this, Observer {
            mPresenter.checkErrorFavoriteResponse(it)
        })
    }

    override fun observeErrorUnFavoriteResponse() {
        mViewModel.getErrorUnFavorite().observe(this, Observer {
            mPresenter.checkErrorUnFavoriteResponse(it)

        })
    }

    override fun observeErrorPoint() {
        mViewModel.getErrorPoint().observe(this, Observer {
            mPresenter.checkErrorPointResponse(it)
        })

    }

    override fun observePoint() {
        // Null point values are skipped, so the presenter only ever receives non-null points.
        mViewModel.getPoint((activity as BaseSSOV4Activity).accessToken).observe(this, Observer {
            it?.let {
                mPresenter.setPoint(it)
            }
        })
    }

    override fun startTraceLoading() {
        // The interaction name is derived from the same origin tag through toTraceLoad.
        mInteractionId = NewRelic.startInteraction("7_eleven_detail".toTraceLoad())
    }

    override fun stopTraceLoading() {
        NewRelic.endInteraction(mInteractionId)
    }

    override fun showDialogError(resIdMessage: Int, resIdDone: Int) {
        val dialog = TrueYouNormalDialog.Builder()
                .messageDialog(getString(resIdMessage))
                .textBtnDoneDialog(getString(resIdDone))
                .build()
        // Single-button error dialog with its own tag, separate from the two-button TrueYouDialog
        // tag.
        dialog.show(childFragmentManager, "tagTrueYouDialogTwo")
    }

    /**
     * FAVORITE_OVER_LIMIT is set as the dialog type, and onRightClick receives that type back so
     * the presenter can choose the right-button action.
     */
    override fun showDialogErrorOverLimit() {
        TrueYouDialog.Builder()
                .messageHtmlDialog(resources.getString(R.string.txt_favorite_list_over_limit_html))
                .textBtnLeftDialog(resources.getString(R.string.txt_close))
                .textBtnRightDialog(resources.getString(R.string.txt_goto_favorite_tab))
                .setDialogType(TrueYouDialogType.FAVORITE_OVER_LIMIT)
                .build()
                .show(childFragmentManager, "tagTrueYouDialog")
    }

    /**
     * Each overload resolves its resource ids and ends in the three-string version. The one-button
     * forms pass an empty left text.
     */
    override fun showDialog(message: Int, textRight: Int) {
        showDialog(resources.getString(message), "", resources.getString(textRight))
    }

    override fun showDialog(message: String, textRight: Int) {
        showDialog(message, "", resources.getString(textRight))
    }

    override fun showDialog(message: Int, textLeft: Int, textRight: Int) {
        showDialog(resources.getString(message), resources.getString(textLeft), resources.getString(textRight))
    }

    override fun showDialog(message: String, textLeft: Int, textRight: Int) {
        showDialog(message, resources.getString(textLeft), resources.getString(textRight))
    }

    override fun showDialog(message: String, textLeft: String, textRight: String) {
        val dialog: TrueYouDialog = TrueYouDialog.Builder()
                .messageDialog(message)
                .textBtnLeftDialog(textLeft)
                .textBtnRightDialog(textRight)
                .build()
        dialog.show(childFragmentManager, "tagTrueYouDialog")
    }

    /**
     * For the message "Failed" and errorCode "E12" the text becomes "Failed \n\n E12", a space,
     * two line breaks, then a space and the code. An empty code shows the message alone, and both
     * branches otherwise show the same dialog.
     */
    override fun showDialogErrorCode(message: Int, errorCode: String, textRight: Int) {
        var messageRes = resources.getString(message)
        if (errorCode.isNotEmpty()) {
            messageRes += " " + "\n".repeat(2) + " $errorCode"
            showDialog(messageRes, "", resources.getString(textRight))
        } else {
            showDialog(messageRes, "", resources.getString(textRight))
        }
    }


    /**
     * After either button the presenter handles the click first. The view is then refreshed with
     * the current login state, so a login or mapping started from the dialog is reflected.
     */
    override fun onLeftClick() {
        mPresenter.onDialogLeftClicked()
        mPresenter.refreshViewAfterMapping((activity as BaseSSOV4Activity).isLoggedIn)
    }

    override fun onRightClick(trueYouDialogType: TrueYouDialogType) {
        mPresenter.onDialogRightClicked(trueYouDialogType)
        mPresenter.refreshViewAfterMapping((activity as BaseSSOV4Activity).isLoggedIn)
    }

    /**
     * Reads the same keys that newInstance writes. A missing open-from value becomes an empty
     * string, and a missing coupon leaves the field as whatever Parcels.unwrap returns.
     */
    private fun restoreArguments(bundle: Bundle) {
        itemSevenElevenCoupon = Parcels.unwrap(bundle.getParcelable(EXTRA_COUPON_DETAIL))
        mOpenFrom = bundle.getString(EXTRA_OPEN_FROM, "")
    }

    /**
     * Mirrors onSaveInstanceState, with the same keys and Parcels unwrapping.
     */
    private fun restoreInstanceState(bundle: Bundle) {
        itemSevenElevenCoupon = Parcels.unwrap(bundle.getParcelable(EXTRA_COUPON_DETAIL))
        mOpenFrom = bundle.getString(EXTRA_OPEN_FROM, "")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This must stay in step with restoreInstanceState: same keys, and the coupon is passed
        // through Parcels.wrap here and Parcels.unwrap there.
        outState.putParcelable(EXTRA_COUPON_DETAIL, Parcels.wrap(itemSevenElevenCoupon))
        outState.putString(EXTRA_OPEN_FROM, mOpenFrom)
    }

    /**
     * Saved state wins over arguments, so data restored after recreation is not overwritten by the
     * original arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            restoreInstanceState(savedInstanceState)
        } else {
            arguments?.let { restoreArguments(it) }
        }
        checkListener()
        // The fragment instance is kept across configuration changes, together with its presenter
        // and fields.
        retainInstance = true
        initPresenter()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_pre_redeem, container, false)
    }

    /**
     * With isCancelable false, back and outside taps do not dismiss the dialog, and closing goes
     * through the close button and the presenter. The window is transparent and full screen, so
     * the inflated layout draws its own card.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        val dialogFrameLayout = FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        return Dialog(requireContext()).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(dialogFrameLayout)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onStart() {
        super.onStart()
        // Pairs with the unregister in onStop, so bus events posted while the fragment is stopped
        // are not delivered here.
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }

    /**
     * The view exists at this point, so requireView calls made by the presenter from initial
     * succeed. The click listeners are wired before initial runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialListener()
        mPresenter.initial(itemSevenElevenCoupon, (activity as BaseSSOV4Activity).isLoggedIn, mOpenFrom)
    }

    override fun setCouponView(sevenElevenCoupon: SevenElevenCouponModel) {
        val conditionTextView = requireView().findViewById<TextView>(R.id.conditionTextView)!!
        // The flag is or-ed in, so calling this more than once leaves the underline set without
        // changing other paint flags.
        conditionTextView.paintFlags = conditionTextView.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        requireView().findViewById<TextView>(R.id.titleCouponTextView)!!.text = sevenElevenCoupon.title
        requireView().findViewById<TextView>(R.id.detailTextView)!!.text = sevenElevenCoupon.detail
        requireView().findViewById<TextView>(R.id.usePointTextView)!!.text = sevenElevenCoupon.redeemPoint.pointFormatForPrivilege()
    }

    override fun setTextRedeemButton(text: Int) {
        requireView().findViewById<AppCompatButton>(R.id.redeemButton)!!.setText(text)
    }

    /**
     * Hides the divider and both point rows together. showPointSection reverses all three, while
     * hideCouponPoint and hideMyPoint each hide only one row.
     */
    override fun hidePointSection() {
        requireView().findViewById<View>(R.id.lineGreyView)!!.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.myPointLinearLayout)!!.visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.couponPointLinearLayout)!!.visibility = View.GONE
    }

    override fun hideCouponPoint() {
        requireView().findViewById<LinearLayout>(R.id.couponPointLinearLayout)!!.visibility = View.GONE
    }

    override fun hideMyPoint() {
        requireView().findViewById<LinearLayout>(R.id.myPointLinearLayout)!!.visibility = View.GONE
    }

    override fun hideImageHolder() {
        requireView().findViewById<CouponPlaceHolder>(R.id.couponHolder)!!.visibility = View.GONE
    }

    override fun showImageCoupon(imageUrl: String) {
        requireView().findViewById<ImageView>(R.id.couponImageView)!!.loadImageFitCenter(imageUrl)
        requireView().findViewById<ImageView>(R.id.couponImageView)!!.showAnimationFadeIn()
    }

    override fun hideImageCoupon() {
        // INVISIBLE keeps the image's space in the layout, unlike the GONE used for the other
        // sections.
        requireView().findViewById<ImageView>(R.id.couponImageView)!!.visibility = View.INVISIBLE
    }

    override fun hideBarCode() {
        requireView().findViewById<LinearLayout>(R.id.barcodeLinearLayout)!!.visibility = View.GONE
    }

    override fun showViewPreRedeem() {
        requireView().findViewById<CardView>(R.id.preRedeemCardView)!!.visibility = View.VISIBLE
    }

    override fun hideViewPreRedeem() {
        requireView().findViewById<CardView>(R.id.preRedeemCardView)!!.visibility = View.GONE
    }

    override fun showPointSection() {
        requireView().findViewById<View>(R.id.lineGreyView)!!.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.myPointLinearLayout)!!.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.couponPointLinearLayout)!!.visibility = View.VISIBLE
    }

    override fun renderUserPoint(point: String) {
        requireView().findViewById<TextView>(R.id.yourPointTextView)!!.text = point
    }

    /**
     * The bitmap is built from the same number that is shown as text, so the two always match.
     */
    override fun showBarCode(number: String) {
        requireView().findViewById<LinearLayout>(R.id.barcodeLinearLayout)!!.visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.numberBarcodeTextView)!!.text = number
        requireView().findViewById<ImageView>(R.id.barcodeImageView)!!.setImageBitmap(GenerateBarcodeUtil.newInstance().createBarCode(number))
    }

    /**
     * The placeholder is filled before it is made visible.
     */
    override fun showImageHolder(title: String, expireDate: String) {
        requireView().findViewById<CouponPlaceHolder>(R.id.couponHolder)!!.initial(CouponPlaceHolder.CouponPlaceHolderModel(title, expireDate))
        requireView().findViewById<CouponPlaceHolder>(R.id.couponHolder)!!.visibility = View.VISIBLE
    }

    override fun sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack: String, bundle: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEventTrack, bundle)
    }

    /**
     * Skipped when the fragment is not attached, since the ViewModel call needs the activity.
     */
    override fun sendAnalyticsTrackScreen(firebaseAnalyticsScreen: String) {
        activity?.run {
            mViewModel.sendAnalyticsTrackScreen(this, firebaseAnalyticsScreen)
        }
    }

    /**
     * Implemented by the parent fragment or the host activity, and found by
     * getOnDialogPreRedeemListener.
     */
    interface OnDialogPreRedeemListener {

        fun onCloseDialogPreRedeem()

    }

    companion object {

        /**
         * These keys are shared by newInstance, restoreArguments, restoreInstanceState and
         * onSaveInstanceState.
         */
        const val EXTRA_COUPON_DETAIL = "extraCouponDetail"
        const val EXTRA_OPEN_FROM = "extraOpenFrom"

        /**
         * The coupon is wrapped with Parcels, which is why restoreArguments unwraps it. The
         * arguments are set before the fragment is returned, so onCreate can read them.
         */
        fun newInstance(sevenElevenCoupon: SevenElevenCouponModel, openFrom: String): DialogPreRedeemFragment {
            val dialogFragment = DialogPreRedeemFragment()
            val bundle = Bundle().apply {
                putParcelable(EXTRA_COUPON_DETAIL, Parcels.wrap(sevenElevenCoupon))
                putString(EXTRA_OPEN_FROM, openFrom)
            }
            dialogFragment.arguments = bundle
            return dialogFragment
        }

    }

}
