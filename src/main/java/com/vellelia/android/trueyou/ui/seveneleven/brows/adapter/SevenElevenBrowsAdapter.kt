/*
 * Shows SevenElevenCouponModel items as RecyclerView rows. Each bind sets the title and condition
 * text, loads the thumbnail, sets margins by position parity and reports clicks to the listener
 * given through setListener. Assigning a new list to mSevenElevenCouponList triggers
 * notifyDataSetChanged through the observable delegate, so callers only replace the property. A
 * CouponPlaceHolder built from the title is hidden once the image is ready and shown again if the
 * load fails.
 */
package com.vellelia.android.trueyou.ui.seveneleven.brows.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.seveneleven.SevenElevenCouponModel
import com.vellelia.android.trueyou.utils.extension.loadImageFitCenter
import com.vellelia.android.trueyou.utils.widget.CouponPlaceHolder

import kotlinx.android.synthetic.main.item_seven_eleven_coupon.view.*

import kotlin.properties.Delegates

class SevenElevenBrowsAdapter : RecyclerView.Adapter<SevenElevenBrowsViewHolder>() {
    /**
     * Stays null until setListener is called, and clicks before that are ignored.
     */
    private var listenerSevenElevenBrows : ListenerSevenElevenBrows? = null

    /**
     * Any assignment, even of the same list, calls notifyDataSetChanged and rebinds every visible
     * row.
     */
    var mSevenElevenCouponList : List<SevenElevenCouponModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    init {
        // Fires the delegate once with an empty list, before any RecyclerView can be attached.
        mSevenElevenCouponList = ArrayList()
    }

    fun setListener(listenerSevenElevenBrows:ListenerSevenElevenBrows){
        this.listenerSevenElevenBrows = listenerSevenElevenBrows;
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SevenElevenBrowsViewHolder {
        // The parent is passed so the XML layout params resolve, and attachToRoot is false because
        // RecyclerView adds the view itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_seven_eleven_coupon, parent, false)
        return SevenElevenBrowsViewHolder(v)
    }

    override fun getItemCount(): Int {
        return mSevenElevenCouponList.size
    }

    override fun onBindViewHolder(holder: SevenElevenBrowsViewHolder, position: Int) {
        val mSevenElevenCoupon = mSevenElevenCouponList[position]
        // Margins are rebuilt on every bind because a recycled holder may move between even and
        // odd positions.
        setGoodMargin(position,holder)
        holder.itemView.couponHolder.initial(CouponPlaceHolder.CouponPlaceHolderModel(mSevenElevenCoupon.title))
        // Both callbacks return false, so Glide still applies the result to the target. The
        // placeholder visibility is set in each case because recycled holders keep the last value.
        holder.itemView.ivDetail.loadImageFitCenter(mSevenElevenCoupon.imageInfo.thumbnail, object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                holder.itemView.couponHolder.visibility = View.VISIBLE
                return false
            }

            override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                holder.itemView.couponHolder.visibility = View.GONE
                return false
            }
        })
        holder.itemView.tvName.text = mSevenElevenCoupon.title
        holder.itemView.tvDetail.text = mSevenElevenCoupon.condition
        // The lambda captures this position's coupon, and rebinding replaces the click listener.
        holder.itemView.rootLayout.setOnClickListener {
           listenerSevenElevenBrows?.onItemClick(mSevenElevenCoupon)
        }
    }
    private fun setGoodMargin(position: Int, holder: SevenElevenBrowsViewHolder) {
        val mLayoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        var marginHorizontalStart  = 0
        var marginHorizontalEnd = 0
        var marginTopVertical = 0
        var marginBottomVertical = 0

        // Example: position 4 gives 4 % 2 = 0, so the item gets the outside margin at its start
        // and the inside margin at its end. Position 5 gives 1 and the mirrored pair. Both cases
        // use the same top and bottom dimensions.
        when(position%2) {
            0 -> {
                //item left
                marginHorizontalStart = holder.itemView?.context?.resources?.getDimension(R.dimen.size_margin_outside_item_seven_eleven_coupon)?.toInt() ?: 8
                marginHorizontalEnd = holder.itemView?.context?.resources?.getDimension(R.dimen.size_margin_inside_item_seven_eleven_coupon)?.toInt() ?: 8
                marginTopVertical = holder.itemView?.context?.resources?.getDimension(R.dimen.size_margin_inside_item_seven_eleven_coupon)?.toInt() ?: 8
                marginBottomVertical = holder.itemView?.context?.resources?.getDimension(R.dimen.size_margin_item_seven_eleven_coupon)?.toInt() ?: -8
            }
            1 -> {
                //item right
                marginHorizontalStart = holder.itemView?.context?.resources?.getDimension(R.dimen.size_margin_inside_item_seven_eleven_coupon)?.toInt() ?: 8
                marginHorizontalEnd = holder.itemView?.context?.resources?.getDimension(R.dimen.size_margin_outside_item_seven_eleven_coupon)?.toInt() ?: 8
                marginTopVertical = holder.itemView?.context?.resources?.getDimension(R.dimen.size_margin_inside_item_seven_eleven_coupon)?.toInt() ?: 8
                marginBottomVertical = holder.itemView?.context?.resources?.getDimension(R.dimen.size_margin_item_seven_eleven_coupon)?.toInt() ?: -8
            }
        }

        // setMargins takes left, top, right and bottom in that order.
        mLayoutParams.setMargins(marginHorizontalStart,marginTopVertical,marginHorizontalEnd,marginBottomVertical)
        holder.itemView.rootLayout?.layoutParams = mLayoutParams
    }

    /**
     * Implemented by the screen and passed through setListener. It receives the coupon bound to
     * the clicked row.
     */
    interface ListenerSevenElevenBrows            {
        fun onItemClick(item: SevenElevenCouponModel)
    }
}
