/*
 * Serves image URLs as ViewPager pages. instantiateItem inflates an ImageView, loads the URL at
 * that position into it with a placeholder, adds it to the container and returns it as the page
 * key. destroyItem removes that same view, and isViewFromObject matches a page with its key by
 * equality.
 */
package com.vellelia.android.trueyou.ui.merchant.detail.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.utils.extension.loadImageCropAlignTopFitFill

class SlidingImageAdapter : PagerAdapter() {

    var discount: String? = null

    /**
     * Replacing this list does not redraw the pages on its own, so the caller must call
     * notifyDataSetChanged afterwards.
     */
    var imageList: List<String> = listOf()

    override fun destroyItem(container: ViewGroup, position: Int, objectView: Any) {
        container.removeView(objectView as View)
    }

    override fun getCount(): Int = imageList.size

    override fun instantiateItem(view: ViewGroup, position: Int): Any {

        val itemView = LayoutInflater.from(view.context)
            .inflate(R.layout.adapter_slidingimages_layout, view, false) as ImageView

        itemView.loadImageCropAlignTopFitFill(
            url = imageList[position],
            placeHolder = R.drawable.placeholder_trueyou_center
        )

        view.addView(itemView, 0)

        return itemView
    }

    override fun isViewFromObject(view: View, objectView: Any): Boolean {
        return view == objectView
    }

}
