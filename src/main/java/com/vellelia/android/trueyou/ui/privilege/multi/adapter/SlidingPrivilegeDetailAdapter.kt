/*
 * Builds one ViewPager page for each PrivilegeDetailModel. Each page shows the card type, a banner
 * that fades as the content scrolls, the expiry date, the redeem points, an HTML detail WebView,
 * and favorite and redeem buttons. Assigning mListPrivilegeDetail or calling updatePointUser calls
 * notifyDataSetChanged. Because getItemPosition returns POSITION_NONE, that change makes the pager
 * rebuild every page from the current models. Favorite clicks, redeem clicks and http-scheme link
 * taps inside the WebView go to the listener registered through setListener. While no listener is
 * set, those events are dropped.
 */
package com.vellelia.android.trueyou.ui.privilege.multi.adapter

import android.annotation.SuppressLint
import android.annotation.TargetApi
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
import androidx.core.widget.NestedScrollView
import androidx.viewpager.widget.PagerAdapter
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.ButtonType
import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.HtmlPatternUtils
import com.vellelia.android.trueyou.utils.extension.loadImage
import com.vellelia.android.trueyou.utils.extension.loadImageCropAlignTopFitFill
import com.vellelia.android.trueyou.utils.extension.forDetailPrivilege
import com.vellelia.android.trueyou.utils.extension.pointFormatForPrivilege
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.extension.loadDataWithBaseUrl
import kotlin.properties.Delegates

class SlidingPrivilegeDetailAdapter : PagerAdapter() {

    private var mListenerSlidingPrivilege: ListenerSlidingPrivilege? = null

    /**
     * The observer fires on every reassignment, even of an equal list. Changing items inside the
     * list does not fire it, so in-place updates such as updatePointUser must call
     * notifyDataSetChanged themselves.
     */
    var mListPrivilegeDetail: List<PrivilegeDetailModel> by Delegates.observable(emptyList()) { _, _, _ ->
        this.notifyDataSetChanged()
    }

    interface ListenerSlidingPrivilege {
        fun onItemFavoriteClickListener(privilegeDetailModel: PrivilegeDetailModel)
        fun onItemRedeemClickListener(privilegeDetailModel: PrivilegeDetailModel)
        fun onUrlClickListener(uri: Uri)
    }

    /**
     * Removes exactly the view that instantiateItem added, since that view is also the key object
     * returned for the page.
     */
    override fun destroyItem(container: ViewGroup, position: Int, objectView: Any) {
        container.removeView(objectView as View)
    }

    override fun getCount(): Int {
        return mListPrivilegeDetail.size
    }

    /**
     * Inflates a fresh layout for each page and fills it from mListPrivilegeDetail[position]. The
     * position must lie within getCount, or the list lookup throws.
     */
    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val imageLayout = LayoutInflater.from(view.context)
                .inflate(R.layout.adapter_pre_redeem_merchant_sliding_previlege_layout, view, false)

        val cardImageView = imageLayout.findViewById<View>(R.id.cardImageView) as ImageView
        val bannerImageView = imageLayout.findViewById<View>(R.id.bannerImageView) as ImageView
        val favoriteImageView = imageLayout.findViewById<View>(R.id.favoriteImageView) as ImageView
        val cardTypeTextView = imageLayout.findViewById<View>(R.id.cardTypeTextView) as TextView
        val titleTextView = imageLayout.findViewById<View>(R.id.privilegeTitleTextView) as TextView
        val expireTextView = imageLayout.findViewById<View>(R.id.expireTextView) as TextView
        val detailWebView = imageLayout.findViewById<View>(R.id.detailWebView) as WebView
        val pointTextView = imageLayout.findViewById<View>(R.id.pointTextView) as TextView
        val nestedScrollView = imageLayout.findViewById<View>(R.id.nestedScrollView) as NestedScrollView
        val lineTopView = imageLayout.findViewById<View>(R.id.lineTopView) as View
        val truePointLinearLayout = imageLayout.findViewById<View>(R.id.truePointLinearLayout) as LinearLayout
        val confirmRedeemButton = imageLayout.findViewById<View>(R.id.confirmRedeemButton) as Button
        val redeemPointTextView = imageLayout.findViewById<View>(R.id.redeemPointTextView) as TextView
        val expireLabelTextView = imageLayout.findViewById<View>(R.id.expireLabelTextView) as TextView


        with(view.context) {
            val model = mListPrivilegeDetail[position]

            // Stops this scroll view from passing its scrolls to nested-scrolling parents, so the
            // page content scrolls only inside itself.
            nestedScrollView.isNestedScrollingEnabled = false
            // Fade the banner out as the detail content scrolls over it
            nestedScrollView.setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollY: Int, _: Int, _: Int ->
                val height = (bannerImageView.height)
                // The scroll is capped at the banner height, so the alpha stays between 0 and 1.
                // For example, with a height of 400 and scrollY of 100, the factor is 0.25 and the
                // alpha is 0.75. A scrollY of 600 is capped to 400, giving a factor of 1 and an
                // alpha of 0.
                val factor = scrollY.coerceAtMost(height).toFloat() / (height)
                bannerImageView.alpha = 1 - factor
            }

            // Card label and card image come from resource ids carried on imageCardType, not from
            // the privilege.
            cardTypeTextView.setText(model.imageCardType.nameResId)
            cardImageView.loadImage(model.imageCardType.imageResId)

            // When privilegeModel is null, the banner, favorite icon, expiry, WebView, point
            // section and redeem button keep their layout defaults.
            model.privilegeModel?.let {
                bannerImageView.loadImageCropAlignTopFitFill(it.privilegeImageInfo.banner, R.drawable.placeholder_trueyou_center_banner)
                setIconFavorite(it, favoriteImageView)

                // An empty expiry string hides both the label and the value. INVISIBLE keeps their
                // space in the layout, unlike GONE.
                if (it.privilegeExpire.isNotEmpty()) {
                    expireLabelTextView.visibility = View.VISIBLE
                    val dateWithAndroid = DateTimeUtils.getConvertTime(it.privilegeExpire)
                    expireTextView.text = DateTimeUtils.convertDateTimeShort(dateWithAndroid, this)
                } else {
                    expireLabelTextView.visibility = View.INVISIBLE
                    expireTextView.visibility = View.INVISIBLE
                }

                redeemPointTextView.text = it.privilegeRedeemPoint.pointFormatForPrivilege()

                renderDetailWebView(detailWebView, it)

                // Point-section visibility is read from the detail model, not from the privilege
                // inside it.
                if (model.isShowPoint) {
                    showPointSection(lineTopView, truePointLinearLayout)
                } else {
                    hidePointSection(lineTopView, truePointLinearLayout)
                }

                // The button text depends on buttonType. The button is removed entirely only when
                // the privilege says not to show it.
                if (it.privilegeIsShowRedeemButton) {
                    confirmRedeemButton.setText(model.buttonType.textResId)
                } else {
                    confirmRedeemButton.visibility = View.GONE
                }
            }

            // Set outside the let block, so a null privilegeModel still clears the title to an
            // empty string.
            titleTextView.text = model.privilegeModel?.privilegeTitle ?: ""
            // Shows the point string that updatePointUser writes into every model.
            pointTextView.text = model.point

            // For any buttonType other than LOGIN, the favorite flag is flipped on the shared
            // model and the icon is redrawn before the listener runs. With LOGIN, nothing changes
            // locally, but the listener is still called.
            favoriteImageView.setOnOneTimeClickListener {

                if (model.buttonType != ButtonType.LOGIN) {
                    model.privilegeModel?.let {
                        it.privilegeIsFavorite = !it.privilegeIsFavorite
                        setIconFavorite(it, favoriteImageView)
                    }
                }

                mListenerSlidingPrivilege?.onItemFavoriteClickListener(model)
            }

            confirmRedeemButton.setOnOneTimeClickListener {
                mListenerSlidingPrivilege?.onItemRedeemClickListener(model)
            }

        }

        // Added at index 0, and the same view is returned so isViewFromObject can match it.
        view.addView(imageLayout, 0)
        return imageLayout
    }

    @SuppressLint("SetJavaScriptEnabled", "SetTextI18n")
    private fun renderDetailWebView(detailWebView: WebView, privilegeModel: PrivilegeModel) {
        detailWebView.apply {
            this.setLayerType(View.LAYER_TYPE_NONE, null)
            // Link taps in the loaded HTML go through RewardBrowser, which hands http-scheme links
            // to the listener.
            this.webViewClient = RewardBrowser()

            val webSettings = this.settings
            webSettings.loadWithOverviewMode = true
            webSettings.loadsImagesAutomatically = true
            webSettings.javaScriptEnabled = true
            webSettings.javaScriptCanOpenWindowsAutomatically = true
            webSettings.allowFileAccess = true
            webSettings.useWideViewPort = true
            webSettings.domStorageEnabled = true
            // With LOAD_NO_CACHE, resources are always fetched from the network instead of the
            // HTTP cache.
            webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
            webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN

            this.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY)

            this.loadDataWithBaseUrl((privilegeModel.privilegeDetail + privilegeModel.privilegeTermAndCondition).forDetailPrivilege(privilegeModel.privilegeTitle, HtmlPatternUtils.htmlTamplateForPrivilege))

        }

    }

    /**
     * The icon is drawn from the model's current flag, so calling this after a toggle keeps the
     * icon and the data in step.
     */
    private fun setIconFavorite(privilegeModel: PrivilegeModel, favoriteImageView: ImageView) {
        if (privilegeModel.privilegeIsFavorite) {
            favoriteImageView.setImageResource(R.drawable.ic_favorite_active_merchant)
        } else {
            favoriteImageView.setImageResource(R.drawable.ic_favorite_inactive_merchant)
        }
    }

    /**
     * Showing uses the fade-in extension, while hiding switches both views straight to GONE.
     */
    private fun showPointSection(lineTopView: View, truePointLinearLayout: LinearLayout) {
        lineTopView.showAnimationFadeIn()
        truePointLinearLayout.showAnimationFadeIn()
    }

    private fun hidePointSection(lineTopView: View, truePointLinearLayout: LinearLayout) {
        lineTopView.visibility = View.GONE
        truePointLinearLayout.visibility = View.GONE
    }


    /**
     * POSITION_NONE marks every page as changed. On each notifyDataSetChanged the pager therefore
     * destroys and re-instantiates all pages, which is how new list contents or new points become
     * visible.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }

    override fun isViewFromObject(view: View, objectView: Any): Boolean {
        return view == objectView
    }

    fun setListener(listenerSlidingPrivilege: ListenerSlidingPrivilege) {
        mListenerSlidingPrivilege = listenerSlidingPrivilege
    }

    /**
     * Writes the same point string into every item, then forces a rebuild of all pages so each
     * pointTextView picks up the new value.
     */
    fun updatePointUser(point: String) {
        for (item in mListPrivilegeDetail) {
            item.point = point
        }
        notifyDataSetChanged()
    }

    /**
     * An inner class, so it can reach the adapter's listener field.
     */
    inner class RewardBrowser : WebViewClient() {
        /**
         * The request-based overload is used from API 24 upward, and the String overload below
         * serves older versions. Both end in handleUri.
         */
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            return handleUri(view, request.url)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleUri(view, Uri.parse(url))
        }

        /**
         * Any scheme beginning with "http", such as http or https, is handed to the listener and
         * returns true, so the WebView does not load it itself. This happens even when no listener
         * is set. A missing scheme becomes an empty string and falls through to false, which lets
         * the WebView handle the link.
         */
        private fun handleUri(view: WebView, uri: Uri): Boolean {
            val scheme = uri.scheme ?: ""

            if (scheme.startsWith("http")) {
                mListenerSlidingPrivilege?.onUrlClickListener(uri)
                return true
            }
            return false
        }

    }
}
