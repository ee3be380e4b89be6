/*
 * Shows the items of a shelf as cards. setListSeeMore appends models and redraws every row, and
 * onBindViewHolder fills each card with the banner image, title and a short publish date. Side
 * margins alternate by position so that even and odd cards mirror each other. Clicks are passed
 * back as the bound model through the optional ListenerSeeMoreAdapter.
 */
package com.vellelia.android.trueyou.ui.seemore.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.extension.loadImageCropAlignTopFitFill
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener

class SeeMoreAdapter : RecyclerView.Adapter<SeeMoreViewHolder>() {
    /**
     * The adapter owns this list, and it only grows, since nothing here removes items.
     */
    private val mDSCShelfList: MutableList<DSCShelfModel> by lazy {
        mutableListOf<DSCShelfModel>()
    }

    private var listenerSeeMoreAdapter: ListenerSeeMoreAdapter? = null


    // Even and odd positions get mirrored outside/inside side margins
    private fun setGoodMargin(position: Int, holder: SeeMoreViewHolder) {
        val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT)

        var left = 0
        var top = 0
        var right = 0
        var bottom = 0

        // Even positions take the outside margin on the left and the inside margin on the right,
        // and odd positions swap them. For example, position 3 gives 3 % 2 = 1, so inside left and
        // outside right. Top and bottom are the same for both.
        when (position % 2) {
            0 -> {
                // getDimension returns pixels as a float, which toInt truncates; the literals 8
                // and -4 apply only when the context or resources are null.
                top = holder.itemView.context?.resources?.getDimension(R.dimen.size_margin_inside_item_seven_eleven_coupon)?.toInt() ?: 8
                bottom = holder.itemView.context?.resources?.getDimension(R.dimen.size_margin_item_seven_eleven_coupon_s)?.toInt() ?: -4
                left = holder.itemView.context?.resources?.getDimension(R.dimen.size_margin_outside_item_seven_eleven_coupon)?.toInt() ?: 8
                right = holder.itemView.context?.resources?.getDimension(R.dimen.size_margin_inside_item_seven_eleven_coupon)?.toInt() ?: 8
            }
            1 -> {
                top = holder.itemView.context?.resources?.getDimension(R.dimen.size_margin_inside_item_seven_eleven_coupon)?.toInt() ?: 8
                bottom = holder.itemView.context?.resources?.getDimension(R.dimen.size_margin_item_seven_eleven_coupon_s)?.toInt() ?: -4
                left = holder.itemView.context?.resources?.getDimension(R.dimen.size_margin_inside_item_seven_eleven_coupon)?.toInt() ?: 8
                right = holder.itemView.context?.resources?.getDimension(R.dimen.size_margin_outside_item_seven_eleven_coupon)?.toInt() ?: 8
            }
        }
        layoutParams.setMargins(left, top, right, bottom)
        // The margins go on the card, not the item root, and are rebuilt on every bind so a
        // recycled holder never keeps the other parity's margins.
        holder.cvRoot?.layoutParams = layoutParams
    }

    override fun getItemCount() = mDSCShelfList.size

    fun setListSeeMore(list: List<DSCShelfModel>) {
        // Appends rather than replaces, so passing the same list twice shows its items twice;
        // notifyDataSetChanged then rebinds every row.
        mDSCShelfList.addAll(list)
        notifyDataSetChanged()
    }

    fun setListener(listener: ListenerSeeMoreAdapter) {
        this.listenerSeeMoreAdapter = listener
    }

    override fun onBindViewHolder(holder: SeeMoreViewHolder, position: Int) {
        val model = mDSCShelfList[position]

        // set margin in side item
        setGoodMargin(position, holder)

        val banner = when (model.type) {
            DSCShelfType.PRIVILEGE -> model.imageInfo.banner
            DSCShelfType.MERCHANT -> model.imageInfo.banner
            DSCShelfType.ARTICLE -> model.imageInfo.banner
            else -> model.imageInfo.banner
        }
        holder.thumbDSCImageView?.let {
            it.loadImageCropAlignTopFitFill(banner, R.drawable.placeholder_trueyou_center)
        }
        holder.titleDSCTextView?.text = model.titleName
        holder.detailDSCTextView?.let {
            // When publishDate is empty, the detail text is cleared.
            if (model.publishDate.isNotEmpty()) {
                holder.itemView.context?.let { context ->
                    holder.detailDSCTextView?.text = DateTimeUtils.convertDateTimeShort(DateTimeUtils.getConvertTime(model.publishDate), context)
                }
            } else {
                // Clearing is needed because holders are recycled; without it, a card with no date
                // would keep the previous item's text.
                it.text = ""
            }
        }

        // The lambda captures this bind's model, so a recycled card reports the item it was last
        // bound to; with no listener set, the click does nothing.
        holder.cvRoot?.setOnOneTimeClickListener {
            listenerSeeMoreAdapter?.onItemClick(model)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SeeMoreViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        return SeeMoreViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_seemore, parent, false))
    }

    interface ListenerSeeMoreAdapter {
        fun onItemClick(item: DSCShelfModel)
    }
}
