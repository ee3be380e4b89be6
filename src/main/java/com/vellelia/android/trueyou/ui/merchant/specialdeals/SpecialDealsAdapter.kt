/*
 * Feeds a list of special deals into a ViewPager by building one SpecialDealsView per page and
 * passing each page's redeem click on to one outer listener. Replacing the list calls
 * notifyDataSetChanged, and because getItemPosition returns POSITION_NONE, every existing page is
 * destroyed and rebuilt from the new list.
 */
package com.vellelia.android.trueyou.ui.merchant.specialdeals

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.vellelia.android.trueyou.domain.model.SpecialDealModel

class SpecialDealsAdapter : PagerAdapter(), SpecialDealsView.SpecialDealsListener {

    private var specialDealsAdapterListener: SpecialDealsAdapterListener? = null

    var specialDealModelList: List<SpecialDealModel> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getCount(): Int = specialDealModelList.size

    /**
     * Each page takes 0.85 of the pager width, so a 1000 px pager gives 850 px pages and part of
     * the next deal stays visible.
     */
    override fun getPageWidth(position: Int): Float = 0.85f

    override fun destroyItem(container: ViewGroup, position: Int, objectView: Any) =
        container.removeView(objectView as View)

    override fun isViewFromObject(view: View, objectView: Any): Boolean = view == objectView

    /**
     * POSITION_NONE makes the pager drop and recreate every page after notifyDataSetChanged, so
     * pages never keep showing a deal from an old list.
     */
    override fun getItemPosition(obj: Any): Int = POSITION_NONE

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val context: Context = container.context
        val specialDealsView = SpecialDealsView(context)
        specialDealsView.specialDealModel = specialDealModelList[position]
        // The adapter registers itself, so a click on a page comes back through
        // onSpecialDealClicked below.
        specialDealsView.setSpecialDealsListener(this)
        container.addView(specialDealsView)
        return specialDealsView
    }

    interface SpecialDealsAdapterListener {
        fun onSpecialDealClicked(specialDealModel: SpecialDealModel)
    }

    override fun onSpecialDealClicked(specialDealModel: SpecialDealModel) {
        // If no listener has been set, the click is dropped.
        specialDealsAdapterListener?.onSpecialDealClicked(specialDealModel)
    }

    fun setSpecialDealsListener(specialDealsListener: SpecialDealsAdapterListener) {
        this.specialDealsAdapterListener = specialDealsListener
    }
}
