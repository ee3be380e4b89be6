/*
 * Inflates a footer layout into itself and, once useProps has run, passes each tap on its
 * back-to-top button to onBackToTopClicked.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.vellelia.android.trueyou.R
import kotlinx.android.synthetic.main.epoxy_merchant_footer.view.*

class MerchantFooterEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var onBackToTopClicked: (() -> Unit)? = null

    init {
        View.inflate(context, R.layout.epoxy_merchant_footer, this)
    }

    // The listener reads onBackToTopClicked at tap time, so the callback may be set or replaced
    // after binding; while it is null, taps do nothing.
    fun useProps() {
        btnBackToTop.setOnClickListener {
            onBackToTopClicked?.invoke()
        }
    }
}
