/*
 * A screen where a user writes a text review for a merchant at a rating chosen before it opened,
 * then submits it. onActivityCreated reads the merchant id, rating and type from saved state or
 * the arguments, starts observing errors and calls initialView. initialView wires the
 * keyboard-aware resizing, the emoji and length filters, and the validation that enables submit.
 * On submit, a connectivity check comes first, then getData builds the JSON and the view model
 * posts it with the host activity's access token; a response shows a two-second success dialog.
 * Every exit posts an ActivityResultEvent on the bus before popping back, and bus events are
 * received only between onStart and onStop.
 */
package com.vellelia.android.trueyou.ui.merchant.review

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.api.response.merchantDetail.AddReviewResponse
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.common.MerchantIdType
import com.vellelia.android.trueyou.common.TrueYouDialogType
import com.vellelia.android.trueyou.data.local.DataLocal
import com.vellelia.android.trueyou.domain.model.ErrorResponseModel
import com.vellelia.android.trueyou.domain.model.bus.ActivityResultEvent
import com.vellelia.android.trueyou.domain.model.bus.LoginSuccessEvent
import com.vellelia.android.trueyou.domain.model.bus.UserChangeEvent
import com.vellelia.android.trueyou.ui.BaseFragment
import com.vellelia.android.trueyou.ui.basessoactivity.BaseSSOV4Activity
import com.vellelia.android.trueyou.ui.dialog.TrueYouDialog
import com.vellelia.android.trueyou.ui.dialog.TrueYouNormalDialog
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener

import com.squareup.otto.Subscribe

import kotlinx.android.synthetic.main.fragment_review.*

import org.json.JSONObject

class ReviewFragment : BaseFragment(), TrueYouDialog.OnTrueYouDialogListener {

    //region VARIABLES AND PROPERTY
    private val mViewModel: ReviewViewModel by viewModels { viewModelFactory }
    /**
     * Holds whether the current comment passes validateComment; it gates both the submit click and
     * getData, and it changes only on a validity transition so the button alpha is not reset on
     * every keystroke.
     */
    private var isComplete = false
    private var merchantId: String? = null
    /**
     * Defaults to 1 when no value arrives; getRatingTitleRes maps it to a title and getData sends
     * it as "rating".
     */
    private var customerRating: Int = 1
    private var typeIdMerchant: MerchantIdType? = null
    /**
     * Set only as a side effect of getRatingTitleRes, which initialView calls before any submit
     * can happen, so getData always sees a title.
     */
    private var titleRating: String = ""
    /**
     * Mirrors the edit text on every change so the text can be re-applied when the keyboard opens
     * and the comment area resizes.
     */
    private var comment: String = ""
    /**
     * Remembers the last detected keyboard state so the resize runs once per show or hide, not on
     * every layout pass.
     */
    private var isShowingKeyboard = false
    /**
     * Holds the success dialog when the timer finishes after state was saved; onResume then
     * dismisses it and leaves the screen.
     */
    private var pendingSuccessDialog: ReviewSuccessDialog? = null
    //endregion

    //region METHOD

    companion object {
        /**
         * Sent inside ActivityResultEvent so the receiver of the bus event can tell that the
         * result came from this review screen.
         */
        const val REQUEST_CODE_REVIEW = 1001
        private const val MERCHANT_ID = "merchant_id"
        private const val CUSTOMER_RATING = "customer_rating"
        private const val TYPE_ID_MERCHANT = "type_id_merchant"
        fun newInstance(merchantId: String, rating: Int, typeId: String): ReviewFragment {
            val args = Bundle()
            val fragment = ReviewFragment()
            args.putString(MERCHANT_ID, merchantId)
            args.putInt(CUSTOMER_RATING, rating)
            args.putString(TYPE_ID_MERCHANT, typeId)
            fragment.arguments = args
            return fragment
        }
    }

    override val TAG: String get() {
        return ReviewFragment::class.java.canonicalName ?: "ReviewFragment"
    }

    override fun needFinishPage(): Boolean {
        return true
    }

    /**
     * Kept as a field so onDestroyView can remove the same instance; the isInitialized check there
     * covers a view destroyed before initialView ran.
     */
    private lateinit var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener

    private fun initialView() {
        // Resizes the comment area to the visible height while the soft keyboard is shown
        globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (rltRootReview != null) {
                    val r = Rect()
                    rltRootReview.getWindowVisibleDisplayFrame(r)
                    // The keyboard counts as shown when the hidden strip exceeds 15% of the root
                    // height, e.g. root 2000, visible bottom 1200 gives 800 > 300.
                    val heightDiff = rltRootReview.rootView.height - r.bottom
                    if (heightDiff > rltRootReview.rootView.height * 0.15) {
                        if (!isShowingKeyboard) {
                            isShowingKeyboard = true
                            // The comment container fills the visible area below the header, e.g.
                            // frame top 80, bottom 1200, header 200 gives 920.
                            val screenHeight = r.bottom - r.top
                            val headerHeight = llHeader.height
                            val height = screenHeight - headerHeight
                            val layoutParams = llContainerComment.layoutParams
                            layoutParams.height = height
                            llContainerComment.layoutParams = layoutParams
                            rltRootReview.invalidate()
                            // Re-applies the stored text after the resize; this fires the
                            // TextWatcher again with the same value, so the validity state does
                            // not change.
                            edt_comment.setText(comment)
                        }
                    } else {
                        if (isShowingKeyboard) {
                            isShowingKeyboard = false
                            val layoutParams = llContainerComment.layoutParams
                            // Restores natural sizing once the hidden strip drops back under the
                            // 15% threshold.
                            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
                            llContainerComment.layoutParams = layoutParams
                            rltRootReview.invalidate()
                        }
                    }
                }
            }
        }
        rltRootReview.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        imgBack.setOnOneTimeClickListener {
            showConfirmDiscard()
        }

        // Also sets titleRating, which getData later sends alongside the rating.
        val titleRes = getRatingTitleRes()
        tv_title_rating.setText(titleRes)
        ratingbar.rating = customerRating.toFloat()
        // The emoji filter runs before the 300-character cap, so rejected symbols never count
        // toward the limit.
        val filters = arrayOf(getEditTextFilterEmoji(), InputFilter.LengthFilter(300))
        edt_comment.filters = filters
        edt_comment.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // Updates comment and validity together; the button shows full opacity when submit is
            // allowed and 0.6 otherwise.
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (s == null) {
                    return
                }
                comment = s.toString()
                val isCanSubmit = validateComment(comment)
                if (isComplete != isCanSubmit) {
                    isComplete = isCanSubmit
                    if (isComplete) {
                        btn_submit.alpha = 1.0f
                    } else {
                        btn_submit.alpha = 0.6f
                    }
                }

            }
        })
        // Offline, the failure popup appears even for an incomplete comment; online with an
        // incomplete comment, the click does nothing. observeLoading runs before sendReview so the
        // loading dialog tracks the request.
        btn_submit.setOnOneTimeClickListener {
            if (isConnectedInternet()) {
                if (isComplete) {
                    observeLoading()
                    hideSoftKeyboard()
                    sendReview()
                }
            } else {
                showFailPopup(getString(R.string.network_disconnect))
            }
        }
        // Starts dimmed because isComplete starts false.
        btn_submit.alpha = 0.6f
    }

    /**
     * A connecting network also counts as connected; a null activeNetworkInfo means offline.
     */
    private fun isConnectedInternet(): Boolean {
        val connectivityManager =
                activity?.getSystemService(Context
                        .CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo
        return networkInfo != null && networkInfo!!.isConnectedOrConnecting
    }

    /**
     * Maps the flag to RESULT_OK or RESULT_CANCELED, posts it on the bus, then leaves via
     * onBackPressed. Only the discard confirmation passes false.
     */
    internal fun openMerchantDetailPage(isShowSuccess: Boolean) {
        val result = if (isShowSuccess) {
            Activity.RESULT_OK
        } else {
            Activity.RESULT_CANCELED
        }
        BusManager.getInstance().postQueueIgnoreDelayTime(
                ActivityResultEvent(
                        REQUEST_CODE_REVIEW,
                        result))
        activity?.onBackPressed()
    }

    /**
     * getData returns null for an incomplete comment, in which case nothing is sent. The posted
     * body looks like {"events":{"title":"Good","comment":"..."},"rating":4,"id":"..."}. Each
     * emitted response shows the success popup and records the merchant id in
     * DataLocal.LIST_REVIEWED_MERCHANT.
     */
    private fun sendReview() {
        val params = getData()
        params?.apply {
            put("id", merchantId)
            // Requires the host activity to be a BaseSSOV4Activity, which supplies the token.
            val accessToken = (activity as BaseSSOV4Activity).accessToken
            mViewModel.addReview(accessToken, this).observe(this@ReviewFragment, Observer<AddReviewResponse> {
                showSuccessPopup()
                merchantId?.let {
                    DataLocal.LIST_REVIEWED_MERCHANT.add(it)
                }
            })
        }
    }

    private fun getData(): JSONObject? {
        if (isComplete) {
            val params = JSONObject()
            val events = JSONObject()
            events.put("title", titleRating)
            // Reads the comment straight from the edit text rather than from the mirrored comment
            // field.
            events.put("comment", edt_comment.text ?: "")
            params.put("events", events)
            params.put("rating", customerRating)
            return params
        }
        return null
    }

    /**
     * Ratings 1 to 5 map to their titles; any other value, such as 0 or 7, falls back to "Not
     * Recommended".
     */
    private fun getRatingTitleRes(): Int {
        return when (customerRating) {
            5 -> {
                titleRating = "Recommended!!!"
                R.string.recommended
            }
            4 -> {
                titleRating = "Good"
                R.string.good
            }
            3 -> {
                titleRating = "Average"
                R.string.average
            }
            2 -> {
                titleRating = "Poor"
                R.string.poor
            }
            1 -> {
                titleRating = "Not Recommended"
                R.string.not_recommended
            }
            else -> {
                titleRating = "Not Recommended"
                R.string.not_recommended
            }
        }
    }

    /**
     * If any character in the inserted range is a surrogate or an OTHER_SYMBOL, the whole
     * insertion is replaced by an empty string; returning null keeps the input as typed. Pasting
     * "hi 😀" therefore inserts nothing.
     */
    private fun getEditTextFilterEmoji(): InputFilter {
        val sourceFilter = InputFilter { source, start, end, dest, dstart, dend ->
            for (index in start until end) {
                val type = Character.getType(source[index])

                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    return@InputFilter ""
                }
            }

            return@InputFilter null
        }
        return sourceFilter
    }

    /**
     * A missing merchant id becomes an empty string and a missing rating becomes 1; the type
     * string is converted through MerchantIdType.tranValueOf.
     */
    private fun getDataFromBundle(bundle: Bundle) {
        merchantId = bundle.getString(MERCHANT_ID, "")
        customerRating = bundle.getInt(CUSTOMER_RATING, 1)
        val type = bundle.getString(TYPE_ID_MERCHANT, "")
        typeIdMerchant = MerchantIdType.tranValueOf(type)
    }

    /**
     * The cancel button of the discard dialog triggers no action here.
     */
    override fun onLeftClick() {
    }

    /**
     * Only the discard confirmation is handled; it closes the screen with RESULT_CANCELED.
     */
    override fun onRightClick(trueYouDialogType: TrueYouDialogType) {
        when (trueYouDialogType) {
            TrueYouDialogType.CONFIRM_DISCARD -> {
                openMerchantDetailPage(false)
            }
            else -> {}
        }
    }

    /**
     * Hides the keyboard and sets the window's soft input mode so it stays hidden while the
     * request runs.
     */
    private fun hideSoftKeyboard() {
        (activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as
                InputMethodManager).hideSoftInputFromWindow(
                activity?.window?.decorView?.windowToken,
                0)
        activity?.window?.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }

    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must choose a button; the
     * choice comes back through onRightClick or onLeftClick.
     */
    private fun showConfirmDiscard() {
        //Show popup discard
        val textBtnLeftDialog = resources.getString(R.string.txt_cancel)
        val textBtnRightDialog = resources.getString(R.string.txt_discard)
        val trueYouDialog = TrueYouDialog.Builder()
                .setDialogType(TrueYouDialogType.CONFIRM_DISCARD)
                .messageDialog(resources.getString(R.string.discard_your_review))
                .textBtnLeftDialog(textBtnLeftDialog)
                .textBtnRightDialog(textBtnRightDialog)
                .build()
        trueYouDialog.isCancelable = false
        trueYouDialog.show(childFragmentManager, "tagTrueYouDialog")
    }

    private fun showFailPopup(messageDialog: String) {
        val trueYouDialog = TrueYouNormalDialog.Builder()
                .messageDialog(messageDialog)
                .textBtnDoneDialog(getString(R.string.back))
                .build()
        trueYouDialog.show(childFragmentManager, "tagTrueYouDialogTwo")
    }

    /**
     * The timer runs 2000 ms; its ticks do nothing. If onFinish arrives after the state is saved,
     * dismissing and navigating is deferred to onResume through pendingSuccessDialog.
     */
    private fun showSuccessPopup() {
        val dialog = ReviewSuccessDialog()
        dialog.isCancelable = false
        val countDownTimer = object : CountDownTimer(2000, 1000) {
            override fun onFinish() {
                if (isStateSaved) {
                    pendingSuccessDialog = dialog
                    return
                }
                dialog.dismiss()
                openMerchantDetailPage(true)
            }

            override fun onTick(millisUntilFinished: Long) {
            }
        }
        dialog.show(childFragmentManager, "ReviewSuccessDialog")
        countDownTimer.start()
    }

    /**
     * A comment needs at least 15 characters: 14 gives false and 15 gives true; null gives false.
     */
    private fun validateComment(shortComment: String?): Boolean {
        shortComment?.let {
            return it.length >= 15
        } ?: run {
            return false
        }
    }

    /**
     * Any non-null error shows the generic failure popup. The observer is tied to the view
     * lifecycle.
     */
    fun observeError() {
        mViewModel.error.observe(viewLifecycleOwner, Observer {
            it?.let {
                checkErrorResponse(it)
            }
        })
    }

    fun observeLoading() {
        mViewModel.isLoading.observe(viewLifecycleOwner, Observer {
            if (it == true) {
                showLoadingDialog()
            } else {
                dismissLoadingDialog()
            }
        })

    }

    /**
     * The error content is not inspected; every error produces the same message.
     */
    fun checkErrorResponse(errorResponseModel: ErrorResponseModel) {
        showFailPopup(getString(R.string.add_review_fail))
    }

    //endregion

    //region LIFE CYCLE
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_review, container, false)
    }

    /**
     * Saved state takes priority over the arguments. onSaveInstanceState copies the arguments into
     * it, so the type key survives recreation.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        savedInstanceState?.let {
            getDataFromBundle(it)
        } ?: run {
            arguments?.let {
                getDataFromBundle(it)
            }
        }
        observeError()
        initialView()
    }

    /**
     * Registering with the bus in onStart and unregistering in onStop means login and user-change
     * events reach this screen only while it is started.
     */
    override fun onStart() {
        super.onStart()
        BusManager.getInstance().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusManager.getInstance().unregister(this)
    }

    /**
     * Completes a success exit that was deferred because the timer finished while the state was
     * saved.
     */
    override fun onResume() {
        super.onResume()
        pendingSuccessDialog?.let {
            pendingSuccessDialog = null
            it.dismiss()
            openMerchantDetailPage(true)
        }
    }

    /**
     * The arguments are copied first so the type key is kept; then the current merchant id and
     * rating overwrite their entries.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        arguments?.let {
            outState.putAll(it)
        }
        outState.putString(MERCHANT_ID, merchantId)
        outState.putInt(CUSTOMER_RATING, customerRating)
    }

    /**
     * Removes the layout listener while the view tree is still attached, before the base class
     * tears down the view.
     */
    override fun onDestroyView() {
        if (::globalLayoutListener.isInitialized) {
            rltRootReview.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        }
        super.onDestroyView()
    }

    /**
     * Injection runs here, before onActivityCreated first touches the view model through
     * observeError.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this@ReviewFragment)
    }
    //endregion

    //region EVENT-BUS
    @Subscribe
    fun OnLoginSuccess(loginSuccessEvent: LoginSuccessEvent) {
        // A successful login closes the screen with RESULT_OK.
        openMerchantDetailPage(true)
    }

    /**
     * A user change also closes the screen with RESULT_OK.
     */
    @Subscribe
    fun OnUserChanged(userChangeEvent: UserChangeEvent) {
        openMerchantDetailPage(true)
    }

    //endregion

}
