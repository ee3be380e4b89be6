/*
 * Shows a redeemed coupon in a full-screen dialog as a promo code text, a barcode or a QR code,
 * built from a merchant plus campaign, a campaign alone, or a history entry. The fragment is the
 * passive view of a presenter: onCreate restores the models and creates the presenter, then
 * onViewCreated wires the click listeners and hands all three models to the presenter, which
 * drives the screen back through the ViewInf methods. My stuff clicks, Done clicks and
 * cancellation are forwarded to a listener taken from the parent fragment or the activity. While
 * started, the fragment listens on the bus and dismisses itself on login or user change.
 */
package com.vellelia.android.trueyou.ui.merchant.coupons

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import android.widget.Toast

import androidx.lifecycle.ViewModelProviders

import com.squareup.otto.Subscribe
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.TrueyouApplication
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.ImageCardType
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.HistoryModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.ui.BaseDialogFragment
import com.vellelia.android.trueyou.ui.privilege.multi.MultiplePrivilegeDetailViewModel
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.GenerateBarcodeUtil
import com.vellelia.android.trueyou.utils.UserCardUtils
import com.vellelia.android.trueyou.utils.extension.loadImageCropAlignTopFitFill
import com.vellelia.android.trueyou.utils.extension.setHyperTextLink
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener

import kotlinx.android.synthetic.main.dialog_fragment_coupons_redeem.*

import org.parceler.Parcels

class DialogCouponsRedeemFragment : BaseDialogFragment(), DialogCouponsRedeemContract.ViewInf {

    /**
     * Created in onCreate; every click handler calls it with ?. so a click arriving before
     * creation does nothing.
     */
    private var mPresenter: DialogCouponsRedeemContract.PresenterInf? = null
    /**
     * Only the models passed to the chosen newInstance are set; the rest stay null and reach the
     * presenter as null.
     */
    private var itemMerchantDetailModel: MerchantDetailModel? = null
    private var itemApplyCampaignModel: ApplyCampaignModel? = null
    private var itemHistoryModel: HistoryModel? = null
    /**
     * Null when the host does not implement the interface, in which case the dialog callbacks are
     * skipped.
     */
    private var listener: OnCouponsRedeemDialogListener? = null
    /**
     * Lazy, so the view model is fetched and injected only on the first analytics call; apply runs
     * the injection once on that same instance.
     */
    private val mViewModel: MultiplePrivilegeDetailViewModel by lazy {
        ViewModelProviders.of(this).get(MultiplePrivilegeDetailViewModel::class.java).apply {
            TrueyouApplication.component.inject(this)
        }
    }

    /**
     * Companion object
     */
    companion object {
        /**
         * canonicalName can be null, so the simple class name string is the fallback.
         */
        val TAG: String = DialogCouponsRedeemFragment::class.java.canonicalName
                ?: "DialogCouponsRedeemFragment"

        /**
         * Constant
         */
        const val EXTRA_MERCHANT = "extraMerchantDetail"
        /**
         * These keys are shared by the arguments bundle and the saved state bundle, so both
         * restore methods read them the same way.
         */
        const val EXTRA_APPLY_CAMPAIGN = "extraApplyCampaign"
        const val EXTRA_HISTORY = "extraHistory"

        /**
         * New instance
         */
        fun newInstance(merchantModel: MerchantDetailModel, applyCampaignModel: ApplyCampaignModel): DialogCouponsRedeemFragment {
            val dialog = DialogCouponsRedeemFragment()
            val bundle = Bundle()
            // Parcels.wrap turns the Parceler model into a Parcelable so it fits in a Bundle; the
            // restore methods unwrap it.
            bundle.putParcelable(EXTRA_MERCHANT, Parcels.wrap(merchantModel))
            bundle.putParcelable(EXTRA_APPLY_CAMPAIGN, Parcels.wrap(applyCampaignModel))
            dialog.arguments = bundle
            return dialog
        }

        /**
         * New instance
         */
        fun newInstance(applyCampaignModel: ApplyCampaignModel): DialogCouponsRedeemFragment {
            val dialog = DialogCouponsRedeemFragment()
            val bundle = Bundle()
            // No merchant is stored here, so the merchant model restores as null.
            bundle.putParcelable(EXTRA_APPLY_CAMPAIGN, Parcels.wrap(applyCampaignModel))
            dialog.arguments = bundle
            return dialog
        }

        /**
         * New instance
         */
        fun newInstance(historyModel: HistoryModel): DialogCouponsRedeemFragment {
            val dialog = DialogCouponsRedeemFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_HISTORY, Parcels.wrap(historyModel))
            dialog.arguments = bundle
            return dialog
        }

    }

    /**
     * Creates the presenter for this view
     */
    private fun initPresenter() {
        mPresenter = DialogCouponsRedeemPresenter(this)
    }

    private fun initView() {
        // OR-ing the flag adds the underline while keeping the paint flags already set.
        copyThisCodeTextView?.let { it.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG }
    }

    /**
     * Sets the click listeners of the tabs and buttons
     */
    private fun initialListener() {
        // Tab clicks go only to the presenter, which answers with one of the show...TabSelected
        // and show...View pairs.
        promoCodeTabImage?.setOnOneTimeClickListener {
            mPresenter?.onPromoCodeTabClicked()
        }

        barCodeTabImage?.setOnOneTimeClickListener {
            mPresenter?.onBarCodeTabClicked()
        }

        qrCodeTabImage?.setOnOneTimeClickListener {
            mPresenter?.onQRCodeTabClicked()
        }

        copyThisCodeTextView?.setOnOneTimeClickListener {
            mPresenter?.onCopyCodeClicked()
        }

        // The presenter is told first, then the host listener, if any.
        myStaffsCouponsRedeemLinear?.setOnOneTimeClickListener {
            mPresenter?.onMyStuffsClicked()
            listener?.onDialogCouponMyStuffClick()
        }

        doneCouponsRedeemLinear?.setOnOneTimeClickListener {
            mPresenter?.onDoneClicked()
            listener?.onDialogCouponDoneClick()
        }
    }

    /**
     * Method that restore from argument
     */
    private fun restoreArguments(bundle: Bundle) {
        // A key missing from the bundle gives null from getParcelable, and unwrapping null gives a
        // null model.
        itemMerchantDetailModel = Parcels.unwrap<MerchantDetailModel>(bundle.getParcelable(EXTRA_MERCHANT))
        itemApplyCampaignModel = Parcels.unwrap<ApplyCampaignModel>(bundle.getParcelable(EXTRA_APPLY_CAMPAIGN))
        itemHistoryModel = Parcels.unwrap<HistoryModel>(bundle.getParcelable(EXTRA_HISTORY))
    }

    /**
     * Method that restore instance
     */
    private fun restoreInstanceState(bundle: Bundle) {
        // Reads back exactly the three keys written by onSaveInstanceState, including null models.
        itemMerchantDetailModel = Parcels.unwrap<MerchantDetailModel>(bundle.getParcelable(EXTRA_MERCHANT))
        itemApplyCampaignModel = Parcels.unwrap<ApplyCampaignModel>(bundle.getParcelable(EXTRA_APPLY_CAMPAIGN))
        itemHistoryModel = Parcels.unwrap<HistoryModel>(bundle.getParcelable(EXTRA_HISTORY))
    }

    /**
     * Bus subscriber, called only while registered between onStart and onStop.
     */
    @Subscribe
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent){
        dismiss()
    }

    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent){
        dismiss()
    }

    /**
     * Implemented by the parent fragment or, without one, by the activity.
     */
    interface OnCouponsRedeemDialogListener {
        fun onDialogCouponMyStuffClick()
        fun onDialogCouponDoneClick()
    }

    override fun hideCopyThisCodeTextView() {
        copyThisCodeTextView?.visibility = View.GONE
    }

    override fun hideCouponsPromoCode() {
        couponsPromoCodeTextView?.visibility = View.GONE
    }

    override fun hideTabTools() {
        containTapLinear?.visibility = View.GONE
    }

    /**
     * Back press or outside touch ends the dialog through cancel, and the host then gets the same
     * callback as a Done click.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener?.onDialogCouponDoneClick()
    }

    override fun onCloseCouponsSelected() {
        dismiss()
    }

    /**
     * Copies whatever the promo code view currently shows, as set by setTextToPromoCodeView; that
     * text is used as both clip label and clip content.
     */
    override fun onCopyPromoCodeSelected() {
        //clipboard
        Toast.makeText(context, R.string.btn_special_copy_this_code, Toast.LENGTH_SHORT).show()
        context?.let {
            val clipboard: ClipboardManager = it.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.setPrimaryClip(ClipData.newPlainText(couponsPromoCodeTextView?.text, couponsPromoCodeTextView?.text))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Saved state takes priority; the arguments are read only on first creation, when
        // savedInstanceState is null.
        arguments.let {
            if (savedInstanceState != null) {
                this.restoreInstanceState(savedInstanceState)
            } else {
                if (it != null) {
                    this.restoreArguments(it)
                }
            }
        }
        // Keeps this instance across configuration changes, so the restored models and the
        // presenter survive without a new onCreate.
        retainInstance = true
        // Looked up in onCreate, after attachment, so parentFragment and activity are available.
        listener = getOnCouponsRedeemDialogListener()
        this.initPresenter()
    }

    private fun getOnCouponsRedeemDialogListener(): OnCouponsRedeemDialogListener? {
        val parentFragment = parentFragment
        val context = activity
        // A parent fragment is always preferred; if it exists but does not implement the interface
        // the cast fails and null is returned without trying the activity, and a null activity
        // also yields null.
        try {
            if (parentFragment != null) {
                return parentFragment as OnCouponsRedeemDialogListener
            } else {
                return context as OnCouponsRedeemDialogListener?
            }
        } catch (e: ClassCastException) {
            return null
        }

    }

    /**
     * The empty FrameLayout is only placeholder content; the view from onCreateView becomes the
     * dialog's content, and the transparent, match-parent window lets that layout fill the screen.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val fullView = FrameLayout(requireContext())
        fullView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(fullView)

        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_fragment_coupons_redeem, container, false)
    }

    /**
     * All three models are written, null ones included, so restoreInstanceState sees the same
     * state the fragment had.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(EXTRA_MERCHANT, Parcels.wrap(itemMerchantDetailModel))
        outState.putParcelable(EXTRA_APPLY_CAMPAIGN, Parcels.wrap(itemApplyCampaignModel))
        outState.putParcelable(EXTRA_HISTORY, Parcels.wrap(itemHistoryModel))
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with unregister in onStop, so bus events reach the dismiss
        // handlers only while the dialog is visible.
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initView()
        this.initialListener()
        // Must run after initView and initialListener, since the presenter immediately sets texts,
        // images and the selected tab on views that already exist.
        mPresenter?.initial(itemMerchantDetailModel, itemApplyCampaignModel, itemHistoryModel)
    }

    override fun renderMessage(message: String) {
        messageTextView?.setHyperTextLink(message)
    }

    override fun sendAnalyticsTrackEvent(firebaseAnalyticsEvent: String, eventModel: Bundle) {
        mViewModel.sendAnalyticsTrackEvent(firebaseAnalyticsEvent, eventModel)
    }

    override fun sendDataAnalyticsScreen() {
        activity?.let {
            // Every call reports the same fixed screen name.
            mViewModel.sendAnalyticsTrackScreen(it, "merchant_redeem_complete")

        }
    }

    override fun setBarcodeToBarcodeView(rewardCode: String) {
        // A new generator instance per call; the raw code is also shown as text under the barcode.
        barcodeImageView?.setImageBitmap(GenerateBarcodeUtil.newInstance().createBarCode(rewardCode))
        barcodeTextView?.text = rewardCode
    }

    override fun setQrCodeToQrCodeView(rewardCode: String) {
        qrCodeImageView?.setImageBitmap(GenerateBarcodeUtil.newInstance().createQRCode(rewardCode))
    }

    override fun setTextToPromoCodeView(rewardCode: String) {
        couponsPromoCodeTextView?.text = rewardCode
    }

    /**
     * Each show...TabSelected method leaves exactly one tab selected and is paired by the
     * presenter with the matching show...View panel switch.
     */
    override fun showBarCodeTabSelected() {
        promoCodeTabImage?.isSelected = false
        barCodeTabImage?.isSelected = true
        qrCodeTabImage?.isSelected = false
    }

    /**
     * Each show...View method makes exactly one of the three code panels visible.
     */
    override fun showBarcodeView() {
        barcodeViewLinear?.visibility = View.VISIBLE
        qrCodeViewLinear?.visibility = View.GONE
        promoCodeViewLinear?.visibility = View.GONE
    }

    override fun showMerchantImageHeader(merchantImage: String) {
        couponsMerchantHeaderImageView?.loadImageCropAlignTopFitFill(merchantImage, R.drawable.placeholder_trueyou_center_banner)
    }

    override fun showMerchantName(merchantName: String) {
        couponsMerchantNameTextView?.text = merchantName
    }

    /**
     * Maps the privilege model to a drawable through UserCardUtils; the ImageCardType overload
     * below reads the resource id directly.
     */
    override fun showPrivilegeCardImage(cardImage: PrivilegeModel) {
        specialTypeImg?.setImageResource(UserCardUtils.getCardImage(cardImage))
    }

    override fun showPrivilegeCardName(cardName: PrivilegeModel) {
        // UserCardUtils returns a string resource id, which is resolved through the text view's
        // own context.
        specialTypeName?.text = specialTypeName.context.resources.getString(UserCardUtils.getCardName(cardName))
    }

    override fun showPrivilegeName(title: String) {
        specialTypeNameTitle?.text = title
    }

    override fun showPrivilegeValidDate(validDate: String) {
        // Skipped when the fragment has no context; the raw date is first parsed by
        // getConvertTime, then formatted in short form with that context.
        context?.let { c ->
            val convertDate = DateTimeUtils.getConvertTime(validDate)
            convertDate.let {
                val resultDateStr = DateTimeUtils.convertDateTimeShort(convertDate, c)
                specialTypeNameValid.text = "$resultDateStr"
            }
        }

    }

    override fun showPromoCodeTabSelected() {
        promoCodeTabImage?.isSelected = true
        barCodeTabImage?.isSelected = false
        qrCodeTabImage?.isSelected = false
    }

    override fun showPromoCodeView() {
        barcodeViewLinear?.visibility = View.GONE
        qrCodeViewLinear?.visibility = View.GONE
        promoCodeViewLinear?.visibility = View.VISIBLE
    }

    override fun showQRCodeTabSelected() {
        promoCodeTabImage?.isSelected = false
        barCodeTabImage?.isSelected = false
        qrCodeTabImage?.isSelected = true
    }

    override fun showQrCodeView() {
        barcodeViewLinear?.visibility = View.GONE
        qrCodeViewLinear?.visibility = View.VISIBLE
        promoCodeViewLinear?.visibility = View.GONE
    }

    /**
     * Overloads taking ImageCardType use the enum's own resource ids instead of mapping a
     * PrivilegeModel through UserCardUtils.
     */
    override fun showPrivilegeCardImage(cardType: ImageCardType) {
        specialTypeImg?.setImageResource(cardType.imageResId)
    }

    override fun showPrivilegeCardName(cardName: ImageCardType) {
        specialTypeName?.setText(cardName.nameResId)
    }
}
