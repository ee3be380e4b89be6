/*
 * Builds one ViewPager page per product in mTrueBonusDetailModel.trueBonusModel, each showing a
 * banner, title, type, HTML detail in a WebView, a phone number with quota, and a button whose
 * label and action depend on the login and customer flags. instantiateItem inflates and binds each
 * page and routes clicks to ListenerSlidingTrueBonus. Callbacks go through a nullable reference,
 * so they reach the host only after setListener has been called. Assigning mTrueBonusDetailModel
 * calls notifyDataSetChanged, so the page count and content follow the newest model. BonusBrowser
 * intercepts links inside the detail WebView and forwards web links to the same listener.
 */
package com.vellelia.android.trueyou.ui.truebonus.detail.adapter

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager.widget.PagerAdapter
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.domain.model.TrueBonusDetailsModel
import com.vellelia.android.trueyou.domain.model.TrueBonusProductItemsModel
import com.vellelia.android.trueyou.domain.model.TrueBonusProductModel
import com.vellelia.android.trueyou.utils.HtmlPatternUtils
import com.vellelia.android.trueyou.utils.extension.loadImageCropCenter
import com.vellelia.android.trueyou.utils.extension.forDetailPrivilege
import com.vellelia.android.trueyou.utils.extension.loadDataWithBaseUrl
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import kotlin.properties.Delegates

class TrueBonusDetailSlidingAdapter : PagerAdapter() {

    /**
     * Stays null until setListener is called; every callback is invoked with ?. so clicks before
     * then are silently dropped.
     */
    private var mListenerSlidingPrivilege: ListenerSlidingTrueBonus? = null

    interface ListenerSlidingTrueBonus {
        fun onRedeemClickListener(trueBonusProductModel: TrueBonusProductModel)

        fun onLearnMoreClickListener(isTrueCustomer: Boolean)

        fun onLoginClickListener()

        fun onOpenProductNumberListener(trueBonusProductModel: TrueBonusProductModel)

        fun onUrlClickListener(uri: Uri)
    }

    /**
     * Inner so that each intercepted link reads the listener current at click time rather than
     * when the client was created.
     */
    inner class BonusBrowser : WebViewClient() {

        /**
         * Both page lifecycle callbacks only defer to the base WebViewClient.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
        }

        /**
         * String-based overload; it parses the url into a Uri so both overloads share handleUri.
         */
        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val uri = Uri.parse(url)
            return handleUri(view, uri)
        }

        /**
         * Request-based overload used from API 24, which already carries the Uri.
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            val uri = request.url
            return handleUri(view, uri)
        }

        /**
         * Returning true tells the WebView the load was handled here, so it does not navigate;
         * false lets it load normally. The scheme test is a prefix match, so both http and https
         * pass, while a null scheme becomes an empty string and falls to false, e.g. a mailto:
         * link is left to the WebView.
         */
        private fun handleUri(view: WebView, uri: Uri): Boolean {
            val scheme = uri.scheme ?: ""

            if (scheme.startsWith("http")) {
                // http(s) links are handed to the listener instead of loading in the WebView
                mListenerSlidingPrivilege?.onUrlClickListener(uri)
                return true
            } else {
                return false
            }
        }
    }


    /**
     * Replaces any previously set listener; one adapter serves one host.
     */
    fun setListener(listenerSlidingPrivilege: ListenerSlidingTrueBonus) {
        this.mListenerSlidingPrivilege = listenerSlidingPrivilege
    }


    /**
     * The object is the page view returned by instantiateItem, which is why the cast to View
     * holds.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `objectView`: Any) {
        container.removeView(`objectView` as View)
    }

    /**
     * Zero pages when the product list is null.
     */
    override fun getCount(): Int {
        return mTrueBonusDetailModel.trueBonusModel?.size ?: 0
    }

    @SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        // Not attached on inflation because the page is added to the container explicitly at the
        // end of this method.
        val imageLayout = LayoutInflater.from(view.context).inflate(R.layout.adapter_true_bonus_detail_sliding_layout, view, false)


        val privilegeNameTitleTextView: TextView = imageLayout.findViewById<View>(R.id.privilegeNameTitleTextView) as TextView
        val privilegeTypeTextView: TextView = imageLayout.findViewById<View>(R.id.privilegeTypeTextView) as TextView
        val quotaBalanceTextView: TextView = imageLayout.findViewById<View>(R.id.quotaBalanceTextView) as TextView
        val textPhoneNumberTextView: TextView = imageLayout.findViewById<View>(R.id.textPhoneNumberTextView) as TextView
        val trueBonusRedeemButton: Button = imageLayout.findViewById<View>(R.id.trueBonusRedeemButton) as Button
        val detailWebView: WebView = imageLayout.findViewById<View>(R.id.detailWebView) as WebView
        val imageViewBanner: ImageView = imageLayout.findViewById<View>(R.id.imageViewBanner) as ImageView
        val selectNumberPhoneTextView: TextView = imageLayout.findViewById<View>(R.id.selectNumberPhoneTextView) as TextView
        val selectNumberPhoneLayout: ConstraintLayout = imageLayout.findViewById<View>(R.id.selectNumberPhoneLayout) as ConstraintLayout
        val emptyView: View = imageLayout.findViewById<View>(R.id.detail_empty_view) as View
        val layout: LinearLayout = imageLayout.findViewById<View>(R.id.linearLayout3) as LinearLayout


        // The position always stays below getCount, so get does not go out of range while the list
        // is unchanged.
        val trueBonusProduct = mTrueBonusDetailModel.trueBonusModel
        val trueBonusProductModel = trueBonusProduct?.get(position)
        val mTrueBonusProductModel = trueBonusProductModel?.trueBonusProductItemsModel

        //------------- Set banner, title, type and detail
        trueBonusProductModel?.trueBonusPrivilegeModel?.let { trueBonusPrivilegeModel ->
            imageViewBanner.loadImageCropCenter(trueBonusPrivilegeModel.privilegeImageInfo.thumbnail, R.drawable.placeholder_true_bonus_coupon)
            privilegeNameTitleTextView.text = trueBonusPrivilegeModel.privilegeTitle

            // An empty type name keeps whatever text the layout defines.
            if (trueBonusPrivilegeModel.privilegeTypeName.isNotEmpty()) {
                privilegeTypeTextView.text = trueBonusPrivilegeModel.privilegeTypeName
            }

            // The WebView is configured and loaded only when there is detail text; otherwise it
            // stays blank.
            if (trueBonusPrivilegeModel.privilegeDetail.isNotEmpty()) {
                detailWebView.setLayerType(View.LAYER_TYPE_NONE, null)
                detailWebView.setWebViewClient(BonusBrowser())
                detailWebView.settings.apply {

                    loadWithOverviewMode = true
                    loadsImagesAutomatically = true
                    javaScriptEnabled = true
                    javaScriptCanOpenWindowsAutomatically = true
                    allowFileAccess = true
                    useWideViewPort = true
                    domStorageEnabled = true
                    cacheMode = WebSettings.LOAD_NO_CACHE
                    setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN)
                }
                detailWebView.scrollBarStyle = WebView.SCROLLBARS_INSIDE_OVERLAY
                // The detail and the terms and conditions are concatenated with no separator, then
                // wrapped with the title into the privilege HTML template.
                detailWebView.loadDataWithBaseUrl(
                    trueBonusPrivilegeModel.privilegeDetail.plus(trueBonusPrivilegeModel.privilegeTermAndCondition).forDetailPrivilege(
                        trueBonusPrivilegeModel.privilegeTitle,
                        HtmlPatternUtils.htmlTamplateForPrivilege)
                )
            }
        }
        //--------------- Check customer is true or not
        if (mTrueBonusDetailModel.isLogin && mTrueBonusDetailModel.isTrueCustomer) {
            /**
             * Show text and button
             **/
            if (mTrueBonusProductModel != null) {
                // An empty item list is handled like a non-customer: the phone and quota area is
                // hidden and the button reads learn more, which the click handler below turns into
                // onLearnMoreClickListener.
                if (mTrueBonusProductModel.isEmpty()) {
                    emptyView.visibility = View.GONE
                    layout.visibility = View.GONE
                    trueBonusRedeemButton.text = view.context.getString(R.string.btn_special_deals_learn_more)
                } else {
                    // Collects items flagged as selected by the user; the first of these is
                    // displayed, else the first item overall. For items A (unselected), B
                    // (selected), C (selected), B is shown.
                    val arrayUserSelected: ArrayList<TrueBonusProductItemsModel> = arrayListOf()
                    for (product in mTrueBonusProductModel) {
                        if (product.isUserSelected) {
                            arrayUserSelected.add(product)
                        }
                    }
                    // find user select number phone
                    val productList = if (arrayUserSelected.isNotEmpty()) {
                        arrayUserSelected[0]
                    } else {
                        mTrueBonusProductModel[0]
                    }
                    textPhoneNumberTextView.text = productList.productID
                    // English puts remaining before quota, e.g. "3 <remain> 10"; other languages
                    // reverse it to "10 <remain> 3".
                    if (mTrueBonusDetailModel.language == LanguageType.ENGLISH) {
                        quotaBalanceTextView.text = productList.productTrueBonusRemain + " " + view.context.getString(R.string.txt_privilege_remain) + " " + productList.productTrueBonusQuota
                    } else {
                        quotaBalanceTextView.text = productList.productTrueBonusQuota + " " + view.context.getString(R.string.txt_privilege_remain) + " " + productList.productTrueBonusRemain
                    }


                    // The phone selector is shown as soon as any item has a non-blank productID;
                    // an ID of only spaces counts as blank after trim.
                    for (phoneNumberModel in mTrueBonusProductModel) {
                        val phoneNumber = phoneNumberModel.productID
                        if (phoneNumber.trim().isNotEmpty()) {
                            selectNumberPhoneLayout.visibility = View.VISIBLE
                            selectNumberPhoneTextView.visibility = View.VISIBLE
                            break
                        }
                    }

                    /**
                     * No quota left: disable the redeem button
                     **/
                    if (productList.productTrueBonusRemain == "0") {
                        trueBonusRedeemButton.isEnabled = false
                        trueBonusRedeemButton.setBackgroundResource(R.drawable.bg_shape_grey)
                        trueBonusRedeemButton.text = view.context.getString(R.string.btn_special_deals_redeem)
                    }
                }
            }

        } else if (mTrueBonusDetailModel.isLogin && !mTrueBonusDetailModel.isTrueCustomer) {
            /**
             * When User is logged in but not a True customer
             **/
            emptyView.visibility = View.GONE
            layout.visibility = View.GONE
            trueBonusRedeemButton.text = view.context.getString(R.string.btn_special_deals_learn_more)

        } else {
            /**
             * When User is not Login
             **/
            emptyView.visibility = View.GONE
            layout.visibility = View.GONE
            trueBonusRedeemButton.text = view.context.getString(R.string.txt_btn_request_login)
        }

        /**
         * Event Click
         **/
        selectNumberPhoneLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                trueBonusProduct?.get(position).let {
                    it?.let {
                        mListenerSlidingPrivilege?.onOpenProductNumberListener(it)
                    }
                }
            }
        })

        // Mirrors the display states: logged in with no items gives learn more with the customer
        // flag, logged in with items gives redeem for this page's product, logged in with a null
        // item list does nothing, and not logged in asks for login.
        trueBonusRedeemButton.setOnOneTimeClickListener {
            if (mTrueBonusDetailModel.isLogin) {
                if (mTrueBonusProductModel != null) {
                    if (mTrueBonusProductModel.isEmpty()) {
                        mListenerSlidingPrivilege?.onLearnMoreClickListener(mTrueBonusDetailModel.isTrueCustomer)
                    } else {
                        mListenerSlidingPrivilege?.onRedeemClickListener(trueBonusProduct!![position])
                    }
                }
            } else {
                mListenerSlidingPrivilege?.onLoginClickListener()
            }
        }

        // Inserted at index 0 of the container; the same view is returned as the page key.
        view.addView(imageLayout, 0)
        return imageLayout
    }

    /**
     * Pages are matched by identity with the view returned from instantiateItem.
     */
    override fun isViewFromObject(view: View, objectView: Any): Boolean {
        return view == `objectView`
    }


    /**
     * Starts as an empty model; every assignment, even of an equal value, triggers
     * notifyDataSetChanged so pages are rebuilt.
     */
    var mTrueBonusDetailModel: TrueBonusDetailsModel by Delegates.observable(TrueBonusDetailsModel()) { _, _, _ ->
        notifyDataSetChanged()
    }

}
