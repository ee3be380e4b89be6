/*
 * Shows a grid of shelf items with an optional spinner row after the last item, filters items by
 * keyword against their slugs, and reports taps and empty results to a SeeMoreItemListener.
 * Assigning itemShelves resets the filtered list and the keyword and redraws everything.
 * getFilter().filter(text) then runs performFiltering, which records the keyword and collects
 * matching items, and publishResults swaps in the filtered list and tells the listener whether it
 * is empty. Rows are always bound from itemShelvesFilter, but getItemCount uses itemShelves while
 * no keyword is set. showLoadMoreView and hideLoadMoreView toggle the extra row at index
 * itemShelvesFilter.size.
 */
package com.vellelia.android.trueyou.ui.truepoint.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.ShelfModel
import com.vellelia.android.trueyou.utils.extension.loadImageFitCenter
import com.vellelia.android.trueyou.utils.extension.pointFormatForPrivilege
import java.util.ArrayList
import kotlin.properties.Delegates

class SeeMoreAdapter(private val listener: SeeMoreItemListener) : RecyclerView.Adapter<SeeMoreAdapter.ViewHolder>(), Filterable {

    /**
     * getItemViewType returns these values, and onCreateViewHolder and onBindViewHolder compare
     * against them.
     */
    enum class VIEW_TYPES(val value: Int) {

        SHELF_ITEM(value = 0),
        LOAD_MORE_PROGRESS(value = 1)
    }

    /**
     * When true, getItemCount adds one row past the last item for the spinner. Setting this field
     * directly does not notify the view.
     */
    var isShowLoadMore: Boolean = false
    /**
     * getFilter returns this when it is non-null and otherwise builds a new ValueFilter.
     */
    private var valueFilter: ValueFilter? = null
    /**
     * The rows that are bound and clicked. It is the same list as itemShelves after an assignment
     * or an empty keyword, and the matching subset otherwise.
     */
    private var itemShelvesFilter: List<ShelfModel> = arrayListOf()
    /**
     * Last filter text. An empty value means no filter is active.
     */
    private var keyWord: String = ""

    /**
     * Assigning a list drops any earlier search: the filtered list becomes this same list object
     * and the keyword is cleared.
     */
    var itemShelves: MutableList<ShelfModel> by Delegates.observable(arrayListOf()) { _, _, new ->
        itemShelvesFilter = new
        keyWord = ""
        notifyDataSetChanged()
    }

    override fun getFilter(): Filter {
        return valueFilter ?: ValueFilter()
    }

    /**
     * For example, 10 items with the spinner shown give 11 rows. A keyword matching 3 items with
     * no spinner gives 3 rows.
     */
    override fun getItemCount(): Int {
        return when (keyWord.isEmpty()) {
            true -> if (isShowLoadMore) itemShelves.size + 1 else itemShelves.size
            false -> if (isShowLoadMore) itemShelvesFilter.size + 1 else itemShelvesFilter.size
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Every position past the last filtered item is the spinner row. For example, with 4
        // filtered items, position 4 is LOAD_MORE_PROGRESS.
        return when (position < itemShelvesFilter.size) {
            true -> VIEW_TYPES.SHELF_ITEM.value
            false -> VIEW_TYPES.LOAD_MORE_PROGRESS.value
        }
    }

    /**
     * Notifies at the index the spinner row takes, just after the last filtered item.
     */
    fun showLoadMoreView() {
        isShowLoadMore = true
        notifyItemChanged(itemShelvesFilter.size)
    }

    /**
     * Reports a removal at the spinner's index so the view can animate it away.
     */
    fun hideLoadMoreView() {
        isShowLoadMore = false
        notifyItemRemoved(itemShelvesFilter.size)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Spinner rows have nothing to bind, so only shelf rows get margins and data.
        when (getItemViewType(position)) {
            VIEW_TYPES.SHELF_ITEM.value -> {
                setGoodMargin(position, holder)
                holder.bind(itemShelvesFilter[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val mInflater = LayoutInflater.from(parent.context)
        // Any view type other than SHELF_ITEM inflates the load-more layout.
        val view = when (VIEW_TYPES.SHELF_ITEM.value == viewType) {
            true -> mInflater.inflate(R.layout.item_true_points_seemore_privilege, parent, false)
            false -> mInflater.inflate(R.layout.item_load_more, parent, false)
        }
        val viewHolder = ViewHolder(view)
        viewHolder.itemView.setOnClickListener {
            // viewType is the value captured when the holder was created, so holders made for the
            // spinner never report taps.
            if (viewHolder.adapterPosition != RecyclerView.NO_POSITION && viewType == VIEW_TYPES.SHELF_ITEM.value) {
                // Indexes the filtered list, because that is the list the rows were bound from;
                // the load-more row has no item.
                listener.onItemSelected(itemShelvesFilter[viewHolder.adapterPosition])
            }
        }
        return viewHolder
    }

    private inner class ValueFilter : Filter() {

        /**
         * A null or empty constraint returns all of itemShelves. Otherwise an item is kept only if
         * its slugs are non-null and contain the constraint text. Items with null slugs are always
         * dropped.
         */
        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // keyWord changes here, before the results are published, so getItemCount switches
            // between the two lists as soon as filtering starts.
            keyWord = constraint?.let {
                constraint.toString()
            } ?: ""
            val results = FilterResults()
            if (constraint != null && constraint.isNotEmpty()) {
                val filterList = arrayListOf<ShelfModel>()
                val filteredList = itemShelves.mapNotNull { shelf ->
                    shelf.slugs?.let {
                        shelf.takeIf { it.slugs?.contains(constraint.toString()) ?: false }
                    } ?: run {
                        null
                    }
                }

                filterList.addAll(filteredList)
                results.count = filterList.size
                results.values = filterList
            } else {
                results.count = itemShelves.size
                results.values = itemShelves
            }
            return results
        }

        /**
         * The listener receives true when nothing matched, for example so the screen can show an
         * empty state.
         */
        override fun publishResults(constraint: CharSequence, results: FilterResults) {
            // The values hold either the new filterList or itemShelves itself, shared rather than
            // copied.
            itemShelvesFilter = results.values as ArrayList<ShelfModel>
            listener.onItemNotFound(itemShelvesFilter.isEmpty())
            notifyDataSetChanged()

        }
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val resources = itemView.context?.resources
        fun bind(item: ShelfModel) {
            val view = itemView
            view.findViewById<TextView>(R.id.truePointName_textView)!!.text = item.titleName
            view.findViewById<TextView>(R.id.truePointNeed_textView)!!.text = String.format(view.context.getString(R.string.truepoint_shelf_item_point),item.shelvesRedeemPoint.pointFormatForPrivilege())
            view.findViewById<ImageView>(R.id.truePoint_imageView)!!.loadImageFitCenter(item.imageInfo.thumbnail, R.drawable.placeholder_truepoint)
            view.findViewById<ImageView>(R.id.favoriteImageView)!!.visibility = when (item.isFavorite) {
                true -> View.VISIBLE
                false -> View.GONE
            }
        }
    }

    // Even and odd positions get mirrored side margins so the two grid columns line up.
    private fun setGoodMargin(position: Int, holder: ViewHolder) {
        // Even positions (left column) get the outside margin on the left and the inside margin on
        // the right, and odd positions get the reverse. Top is always the inside margin and bottom
        // the item margin. The fallbacks of 8 or -8 px apply only when the context or resources
        // are null. For example, with outside 16 and inside 8, position 3 gets left 8 and right
        // 16.
        var margin = ViewGroup.LayoutParams.MATCH_PARENT
        val layoutParams = FrameLayout.LayoutParams(margin, ViewGroup.LayoutParams.WRAP_CONTENT)
        var left = when (position % 2) {
            0 -> holder.itemView.context?.resources?.getDimension(R.dimen.size_margin_outside_item_seven_eleven_coupon)?.toInt() ?: 8
            1 -> holder.itemView.context?.resources?.getDimension(R.dimen.size_margin_inside_item_seven_eleven_coupon)?.toInt() ?: 8
            else -> 0
        }

        var right = when (position % 2) {
            0 -> holder.itemView.context?.resources?.getDimension(R.dimen.size_margin_inside_item_seven_eleven_coupon)?.toInt() ?: 8
            1 -> holder.itemView.context?.resources?.getDimension(R.dimen.size_margin_outside_item_seven_eleven_coupon)?.toInt() ?: 8
            else -> 0
        }
        var top = when (position % 2) {
            0 -> holder.itemView.context?.resources?.getDimension(R.dimen.size_margin_inside_item_seven_eleven_coupon)?.toInt() ?: 8
            1 -> holder.itemView.context?.resources?.getDimension(R.dimen.size_margin_inside_item_seven_eleven_coupon)?.toInt() ?: 8
            else -> 0
        }
        var bottom = when (position % 2) {
            0 -> holder.itemView.context?.resources?.getDimension(R.dimen.size_margin_item_seven_eleven_coupon)?.toInt()
                    ?: -8
            1 -> holder.itemView.context?.resources?.getDimension(R.dimen.size_margin_item_seven_eleven_coupon)?.toInt()
                    ?: -8
            else -> 0
        }
        layoutParams.setMargins(left, top, right, bottom)
        // The margins are applied only when the row's layout has a CardView with id rootLayout.
        holder.itemView.findViewById<CardView?>(R.id.rootLayout)?.layoutParams = layoutParams
    }
}
