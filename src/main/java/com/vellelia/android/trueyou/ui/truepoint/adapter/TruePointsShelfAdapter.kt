/*
 * Shows a list of point shelves, each row holding its own horizontal RecyclerView of items.
 * Assigning shelves redraws everything. Item taps from each inner ItemShelfAdapter return through
 * onItemSelected, while title or see-more taps report the whole shelf to the host listener.
 */
package com.vellelia.android.trueyou.ui.truepoint.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.ShelfModel
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointShelvesModel
import com.vellelia.android.trueyou.utils.extension.setText
import com.vellelia.android.trueyou.utils.itemdecoration.ItemOffsetDecoration
import kotlinx.android.synthetic.main.item_true_points_shelf.view.*
import kotlin.properties.Delegates

class TruePointsShelfAdapter(private val listener: TruePointsShelfItemListener,
                             private val language: String)
    : RecyclerView.Adapter<TruePointsShelfAdapter.ViewHolder>(), ItemShelfItemListener {

    /**
     * Only assigning a new list triggers notifyDataSetChanged through the observable delegate;
     * changing items inside the current list does not redraw.
     */
    var shelves: List<TruePointShelvesModel> by Delegates.observable(mutableListOf()) { _, _, _ ->
        this.notifyDataSetChanged()
    }

    private fun setOnSeeMoreClicked(viewHolder: ViewHolder) {
        // While the holder is being removed or awaiting layout, adapterPosition is NO_POSITION,
        // and indexing shelves with it would throw, so the tap is dropped.
        if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) {
            val model = shelves[viewHolder.adapterPosition]
            listener.onSeeMoreClicked(model)
        }
    }

    override fun getItemCount(): Int {
        return shelves.size
    }

    /**
     * Each inner adapter gets this adapter as its listener, so item taps from every row pass
     * through here.
     */
    override fun onItemSelected(item: ShelfModel) {
        listener.onItemSelected(item)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(shelves[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_true_points_shelf, parent, false)
        val viewHolder = ViewHolder(view)
        // This setup runs once per created holder, not in bind, because each addItemDecoration
        // call adds another decoration and recycled rows would gain extra offsets.
        with(viewHolder.itemView) {
            shelfTitle_textView.setOnClickListener {
                setOnSeeMoreClicked(viewHolder)
            }

            shelfSeeMore_imageButton.setOnClickListener {
                setOnSeeMoreClicked(viewHolder)
            }

            shelfPrivilege_recyclerView.apply {

                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
                addItemDecoration(
                    ItemOffsetDecoration(
                        context,
                        R.dimen.shelf_item_left_offset_12,
                        R.dimen.shelf_item_offset,
                        R.dimen.shelf_item_right_offset_12,
                        R.dimen.shelf_item_offset,
                        R.dimen.shelf_item_offset_3,
                        R.dimen.shelf_item_offset
                    )
                )
            }
        }
        return viewHolder
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: TruePointShelvesModel) = itemView.apply {
            shelfTitle_textView.setText(language, item.titleEn, item.titleTh)

            // A fresh inner adapter is made on each bind, carrying the shelf id and the title for
            // the language.
            shelfPrivilege_recyclerView.adapter = ItemShelfAdapter(item.id, item.getTitle(language), this@TruePointsShelfAdapter).apply {
                itemShelves = item.dscShelfModelList as MutableList<ShelfModel>
            }
            // INVISIBLE rather than GONE keeps the button's space, so empty shelves keep the same
            // title row layout.
            shelfSeeMore_imageButton.visibility = if (item.dscShelfModelList.isEmpty()) View.INVISIBLE else View.VISIBLE
        }
    }

}
