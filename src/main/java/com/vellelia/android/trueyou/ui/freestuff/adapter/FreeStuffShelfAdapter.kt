/*
 * Shows a vertical list of shelves, where each shelf is either a titled horizontal row of
 * free-stuff items or a free-gift pager. Assigning shelves refreshes the list. getItemViewType
 * maps each shelf's type to a FreeStuffShelfViewType value, onCreateViewHolder picks the layout
 * and wires clicks and the inner row once per holder, and onBindViewHolder fills the holder for
 * the shelf at its position. Taps on a shelf's icon, title or see-more button reach the shelf
 * listener with that shelf. Item taps inside a row come back through this adapter, acting as
 * TruePointItemListener, and go on to the same listener.
 */
package com.vellelia.android.trueyou.ui.freestuff.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.FreeStuffType
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffShelfDetail
import com.vellelia.android.trueyou.utils.itemdecoration.ItemOffsetDecoration
import kotlinx.android.synthetic.main.item_free_gift_shelf.view.*
import kotlinx.android.synthetic.main.item_free_stuff_shelf.view.*
import kotlin.properties.Delegates

class FreeStuffShelfAdapter(
        private val listener: FreeStuffShelfListener,
        private val listenerFreeGift: FreeGiftItemListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), TruePointItemListener {

    /**
     * Every assignment triggers a full refresh, even when the same list is assigned again.
     * Changing the list's contents in place does not refresh, so callers must assign a new list.
     */
    var shelves: List<FreeStuffShelfDetail> by Delegates.observable(ArrayList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return shelves.size
    }

    /**
     * Only the three named shelf types get their own view type. Any other value falls through to
     * the free-gift view type, which is the only one inflated with the gift layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (shelves[position].type) {
            FreeStuffType.TYPE_SEVEN_ELEVEN -> FreeStuffShelfViewType.TYPE_SEVEN_ELEVEN.viewType
            FreeStuffType.TYPE_TRUE_POINT -> FreeStuffShelfViewType.TYPE_TRUE_POINT.viewType
            FreeStuffType.TYPE_TRUE_BONUS -> FreeStuffShelfViewType.TYPE_TRUE_BONUS.viewType
            else -> FreeStuffShelfViewType.TYPE_FREE_GIFT.viewType
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Only the three named types reach this holder, so each bind sets one of their icons. It
         * then attaches a new item adapter for the row and returns itemView, which
         * onBindViewHolder ignores.
         */
        fun bind(item: FreeStuffShelfDetail): View {
            return with(itemView) {
                item.run {
                    when (type) {
                        FreeStuffType.TYPE_SEVEN_ELEVEN -> {
                            itemView.shelfIcon_imageView.setImageResource(R.drawable.ic_seven_shelf)
                        }
                        FreeStuffType.TYPE_TRUE_BONUS -> {
                            itemView.shelfIcon_imageView.setImageResource(R.drawable.ic_truebonus_shelf)
                        }
                        FreeStuffType.TYPE_TRUE_POINT -> {
                            itemView.shelfIcon_imageView.setImageResource(R.drawable.ic_truepoint_shelf)
                        }
                        else -> {}
                    }
                }

                item.apply {
                    // A fresh FreeStuffItemAdapter is built on each bind, with this outer adapter
                    // as its listener, so item taps in the row arrive at onTruePointItemSelected.
                    // The row is only rebuilt when the shelf's type is non-null.
                    type?.let {
                        val items = shelfPrivilege_recyclerView
                        val adapter = FreeStuffItemAdapter(it, this@FreeStuffShelfAdapter)
                        adapter.itemShelves = shelfList as MutableList<FreeStuffModel>
                        items.adapter = adapter
                    }
                }

                itemView.shelfTitle_textView.text = item.title
                // INVISIBLE rather than GONE keeps the button's space in the layout when the
                // shelf's item list is null or empty.
                itemView.shelfSeeMore_imageButton.visibility = if (item.shelfList?.isNotEmpty() == true) View.VISIBLE else View.INVISIBLE

                itemView
            }
        }
    }

    /**
     * Holder for the free-gift view type. Each bind puts a new FreeGiftAdapter into the pager, fed
     * the shelf's gift list and the gift listener.
     */
    inner class FreeGiftViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        @SuppressLint("SimpleDateFormat")
        fun bind(item: FreeStuffShelfDetail) {
            val contentViewPager = itemView.contentViewPager
            item.apply {
                val adapter = FreeGiftAdapter(listenerFreeGift)
                adapter.itemShelves = giftShelfList as MutableList<FreeGiftModel>
                contentViewPager.adapter = adapter
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == FreeStuffShelfViewType.TYPE_FREE_GIFT.viewType) {
            val contentView = LayoutInflater.from(parent.context).inflate(R.layout.item_free_gift_shelf, parent, false)
            FreeGiftViewHolder(contentView)
        } else {
            val contentView = LayoutInflater.from(parent.context).inflate(R.layout.item_free_stuff_shelf, parent, false)
            val holder = ViewHolder(contentView)
            // These click listeners are set once and read the holder's current position at click
            // time, so a recycled holder reports the shelf it shows now.
            contentView.shelfIcon_imageView.setOnClickListener {
                setOnSeeMoreClicked(holder)
            }

            contentView.shelfTitle_textView.setOnClickListener {
                setOnSeeMoreClicked(holder)
            }

            contentView.shelfSeeMore_imageButton.setOnClickListener {
                setOnSeeMoreClicked(holder)
            }


            // The layout manager and decoration are set at creation rather than in bind, so
            // rebinding a holder does not stack another decoration.
            val privilege = contentView.shelfPrivilege_recyclerView
            privilege.layoutManager = LinearLayoutManager(privilege.context, RecyclerView.HORIZONTAL, false)
            privilege.setHasFixedSize(true)
            privilege.isNestedScrollingEnabled = false
            privilege.addItemDecoration(ItemOffsetDecoration(privilege.context,
                R.dimen.shelf_item_left_offset_12,
                R.dimen.shelf_item_offset,
                R.dimen.shelf_item_right_offset_12,
                R.dimen.shelf_item_offset,
                R.dimen.shelf_item_offset_3,
                R.dimen.shelf_item_offset
            ))
            return holder
        }
    }

    /**
     * A position of -1 (RecyclerView.NO_POSITION) means the holder has no current adapter
     * position, for example just after a refresh, so the tap is dropped.
     */
    private fun setOnSeeMoreClicked(viewHolder: ViewHolder) {
        if (viewHolder.adapterPosition != -1) {
            val item = shelves[viewHolder.adapterPosition]
            listener.onSeeMoreClicked(item)
        }
    }

    /**
     * Receives item taps from the row adapters created in ViewHolder.bind and forwards them
     * unchanged to the shelf listener.
     */
    override fun onTruePointItemSelected(type: FreeStuffType, item: FreeStuffModel) {
        listener.onFreeStuffItemSelected(type, item)
    }


    /**
     * Dispatches on the holder class chosen in onCreateViewHolder, and each bind reads the shelf
     * at the same position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            holder.bind(shelves[position])
        } else if (holder is FreeGiftViewHolder) {
            holder.bind(shelves[position])
        }
    }
}
