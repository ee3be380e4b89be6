/*
 * Shows a paged carousel of special deals with a "see more" button. It jumps to a deal when a
 * matching privilege id is posted on the shared event bus. useProps registers this view on
 * BusManager's bus once, then pushes the current list and listener into a single lazily built
 * adapter. clear unregisters it. The isRegistered flag pairs each register with one unregister,
 * and events keep arriving until clear is called.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.epoxyview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageButton
import androidx.viewpager.widget.ViewPager
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.BusManager
import com.vellelia.android.trueyou.domain.model.SpecialDealModel
import com.vellelia.android.trueyou.domain.model.wrapper.PrivilegeIdWrapper
import com.vellelia.android.trueyou.ui.merchant.specialdeals.SpecialDealsAdapter
import com.squareup.otto.Subscribe

class SpecialDealEpoxyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var specialDealModelList: List<SpecialDealModel> = emptyList()
    var specialDealsAdapterListener: SpecialDealsAdapter.SpecialDealsAdapterListener? = null
    var onSeeMoreSpecialDealClicked: (() -> Unit)? = null

    /**
     * Lets useProps run on every bind without registering the same view on the bus again.
     */
    private var isRegistered: Boolean = false
    /**
     * First accessed in init when the pager is wired, so one adapter serves every later bind.
     */
    private val specialDealsAdapter: SpecialDealsAdapter by lazy {
        SpecialDealsAdapter()
    }

    init {
        inflate(context, R.layout.item_add_special_deals_section, this)

        findViewById<ViewPager>(R.id.specialDealsViewPager)?.apply {
            // Keeps three pages on each side of the current one alive, so nearby deals are not
            // rebuilt while swiping.
            offscreenPageLimit = 3
            adapter = specialDealsAdapter
        }
    }

    fun clear() {
        if (isRegistered) {
            BusManager.getInstance().unregister(this)
            isRegistered = false
        }
    }

    @Subscribe
    fun onActivityResultReceived(privilegeIdWrapper: PrivilegeIdWrapper) {
        // Looks for the first deal whose privilege id equals the posted id; with ids [7, 9, 12]
        // and 9 posted, the pager moves to page 1. A missing id gives -1, which takeIf drops, so
        // the pager stays where it is.
        specialDealModelList.indexOfFirst { it.privilegeModel.privilegeId == privilegeIdWrapper.dataPrivilegeId }
            .takeIf { it >= 0 }?.let {
                findViewById<ViewPager>(R.id.specialDealsViewPager).setCurrentItem(it)
            }
    }

    fun useProps() {
        if (!isRegistered) {
            isRegistered = true
            BusManager.getInstance().register(this)
        }

        specialDealsAdapter.run {
            this.specialDealModelList = this@SpecialDealEpoxyView.specialDealModelList
            // A null listener leaves any listener set earlier on the adapter in place.
            specialDealsAdapterListener?.let { this.setSpecialDealsListener(it) }
        }

        findViewById<ImageButton>(R.id.seeMoreButton).setOnClickListener {
            onSeeMoreSpecialDealClicked?.invoke()
        }
    }
}
