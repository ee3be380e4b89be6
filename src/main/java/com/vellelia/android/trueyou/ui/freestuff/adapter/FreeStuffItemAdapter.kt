/*
 * Shows a list of free-stuff shelf items in a RecyclerView, using one layout and one binding
 * branch chosen by the constructor's type for every row. Assigning itemShelves replaces the data
 * and redraws the whole list. onCreateViewHolder inflates the layout for that type and attaches a
 * click handler, which passes the adapter's type and the clicked item to the listener. bind then
 * fills the inflated layout's views, so the layout chosen at creation must contain the ids that
 * bind looks up for the same type.
 */
package com.vellelia.android.trueyou.ui.freestuff.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.FreeStuffType
import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffModel
import com.vellelia.android.trueyou.utils.extension.loadImageCropCenter
import com.vellelia.android.trueyou.utils.extension.loadImageFitCenter
import com.vellelia.android.trueyou.utils.extension.pointFormatForPrivilege
import com.vellelia.android.trueyou.utils.widget.CouponPlaceHolder
import kotlin.properties.Delegates

class FreeStuffItemAdapter(
    private val type: FreeStuffType,
    private val listener: TruePointItemListener
) : RecyclerView.Adapter<FreeStuffItemAdapter.ViewHolder>() {

    /**
     * Only assigning a new list refreshes the rows, and every assignment does so, even with an
     * equal list, because the observer ignores the old and new values and always calls
     * notifyDataSetChanged.
     */
    var itemShelves: List<FreeStuffModel> by Delegates.observable(
        ArrayList()
    ) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return itemShelves.size
    }

    /**
     * The view type depends only on the adapter's type, never on position, so all rows share one
     * view type. With no else branch, this when must cover every FreeStuffType value.
     */
    override fun getItemViewType(position: Int): Int {
        return when (type) {
            FreeStuffType.TYPE_SEVEN_ELEVEN -> FreeStuffShelfViewType.TYPE_SEVEN_ELEVEN.viewType
            FreeStuffType.TYPE_TRUE_POINT -> FreeStuffShelfViewType.TYPE_TRUE_POINT.viewType
            FreeStuffType.TYPE_TRUE_BONUS -> FreeStuffShelfViewType.TYPE_TRUE_BONUS.viewType
            FreeStuffType.TYPE_FREE_GIFT -> FreeStuffShelfViewType.TYPE_FREE_GIFT.viewType
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(itemShelves[position])
    }

    /**
     * TYPE_FREE_GIFT has no branch of its own, so it falls to else and gets the true-points
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = when (viewType) {
            FreeStuffShelfViewType.TYPE_SEVEN_ELEVEN.viewType -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_seven_eleven_coupon_shelf, parent, false)
            }
            FreeStuffShelfViewType.TYPE_TRUE_BONUS.viewType -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_true_bonus_free_shelf, parent, false)
            }
            FreeStuffShelfViewType.TYPE_TRUE_POINT.viewType -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_true_points_free_shelf, parent, false)
            }
            else -> {
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_true_points_free_shelf, parent, false)
            }
        }
        return ViewHolder(view).also {
            it.itemView.setOnClickListener { _ ->
                if (it.adapterPosition != RecyclerView.NO_POSITION) {
                    listener.onTruePointItemSelected(type, itemShelves[it.adapterPosition])
                }
            }
        }
    }

    inner class ViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: FreeStuffModel) {
            // Inside with, findViewById and context resolve on the row view. Each !! throws if the
            // inflated layout lacks that id.
            with(itemView) {
                // For TYPE_FREE_GIFT the else branch binds nothing, so the row shows the
                // true-points layout as inflated.
                when (type) {
                    // The coupon placeholder is initialised with the title, and the image
                    // request's outcome then decides whether it stays visible.
                    FreeStuffType.TYPE_SEVEN_ELEVEN -> {
                        ((findViewById<CouponPlaceHolder>(R.id.freeStuffSevenElevenCouponHolderView)!!)).initial(
                            CouponPlaceHolder.CouponPlaceHolderModel(item.title)
                        )

                        findViewById<TextView>(R.id.freeStuffSevenElevenCouponNameTextView)!!.text =
                            item.title

                        findViewById<TextView>(R.id.freeStuffSevenElevenCouponDetailTextView)!!.text =
                            item.condition

                        findViewById<ImageView>(R.id.freeStuffSevenElevenCouponDetailImageView)!!
                            .loadImageFitCenter(
                                item.imageInfo.thumbnail,
                                object : RequestListener<Drawable> {
                                    // A failed thumbnail load shows the placeholder in place of
                                    // the image.
                                    override fun onLoadFailed(
                                        e: GlideException?,
                                        model: Any?,
                                        target: Target<Drawable>?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        (findViewById<CouponPlaceHolder>(R.id.freeStuffSevenElevenCouponHolderView)!!).visibility =
                                            View.VISIBLE
                                        // Returning false leaves Glide's usual failure handling in
                                        // place instead of marking the event as consumed.
                                        return false
                                    }

                                    // A loaded thumbnail hides the placeholder.
                                    override fun onResourceReady(
                                        resource: Drawable?,
                                        model: Any?,
                                        target: Target<Drawable>?,
                                        dataSource: DataSource?,
                                        isFirstResource: Boolean
                                    ): Boolean {
                                        (findViewById<CouponPlaceHolder>(R.id.freeStuffSevenElevenCouponHolderView)!!).visibility =
                                            View.GONE
                                        // Returning false lets Glide still set the drawable on the
                                        // ImageView. Returning true would leave the ImageView
                                        // unset.
                                        return false
                                    }
                                }
                            )
                    }
                    FreeStuffType.TYPE_TRUE_POINT -> {
                        findViewById<TextView>(R.id.freeStuffTruePointNameTextView)!!.text =
                            item.title
                        // The localized string is a format pattern that receives the redeem points
                        // after pointFormatForPrivilege has formatted them.
                        findViewById<TextView>(R.id.freeStuffValueTextView)!!.text =
                            String.format(
                                context.getString(R.string.free_stuff_truepoint_shelf_item_point),
                                item.redeemPoint.pointFormatForPrivilege()
                            )
                        // R.drawable.placeholder_truepoint is passed alongside the thumbnail URL
                        // for this image.
                        findViewById<ImageView>(R.id.freeStuffTruePointImageView)!!
                            .loadImageFitCenter(
                                item.imageInfo.thumbnail,
                                R.drawable.placeholder_truepoint
                            )
                    }
                    FreeStuffType.TYPE_TRUE_BONUS -> {
                        findViewById<TextView>(R.id.freeStuffTrueBonusNameTextView)!!.text =
                            item.title
                        findViewById<TextView>(R.id.freeStuffTrueBonusTypeNameTextView)!!.text =
                            item.condition
                        (findViewById<ImageView>(R.id.freeStuffTrueBonusImageView)!!).loadImageCropCenter(
                            item.imageInfo.thumbnail,
                            R.drawable.placeholder_truepoint
                        )

                        // Both branches set text and visibility because holders are recycled.
                        // Without the else branch, a row with empty discountInfo could keep the
                        // previous item's discount text and stay visible.
                        findViewById<TextView>(R.id.freeStuffTrueBonusDiscountTextView)!!.also {
                            if (item.discountInfo.isNotEmpty()) {
                                it.text = item.discountInfo
                                it.visibility = View.VISIBLE
                            } else {
                                it.text = ""
                                it.visibility = View.GONE
                            }
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
