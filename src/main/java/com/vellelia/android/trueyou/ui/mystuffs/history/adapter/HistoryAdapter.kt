/*
 * Shows a list of HistoryModel entries as cards in a RecyclerView. setListHistory replaces the
 * whole list and redraws it. onCreateViewHolder inflates item_history into a HistoryViewHolder,
 * and onBindViewHolder picks the icon, title, description, date and points text for each entry
 * from its historyType. Taps on the thumbnail or on the card go to the one listener registered
 * with setListener; until a listener is set, taps do nothing.
 */
package com.vellelia.android.trueyou.ui.mystuffs.history.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.HistoryItemType
import com.vellelia.android.trueyou.domain.model.HistoryModel
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.extension.loadImageCropAlignTopFitFill
import com.vellelia.android.trueyou.utils.extension.loadImageCropCenter

class HistoryAdapter : RecyclerView.Adapter<HistoryViewHolder>() {

    /**
     * onItemLogoClick fires for taps on the thumbnail image, onItemClick for taps on the card
     * root; both receive the bound entry.
     */
    interface ListenerHistoryAdapter {
        fun onItemClick(item: HistoryModel)
        fun onItemLogoClick(item: HistoryModel)
    }

    /**
     * Stays null until setListener is called, so the safe calls in the click handlers ignore taps
     * made before then.
     */
    private var listener: ListenerHistoryAdapter? = null
    /**
     * Owned by the adapter: setListHistory copies the entries in, so later changes to the caller's
     * list object do not show up here.
     */
    private val mHistoryList: MutableList<HistoryModel> by lazy {
        mutableListOf<HistoryModel>()
    }

    /**
     * Builds the text appended to the description: a space, the localized "thru" string, then
     * validDate parsed by DateTimeUtils and formatted as a short date.
     */
    private fun getExpireDate(context: Context, validDate: String) : String {
        val time = DateTimeUtils.getConvertTime(validDate)
        val date = DateTimeUtils.convertDateTimeShort(time, context)
        return " ${context.getString(R.string.txt_special_type_thru)} $date"
    }

    override fun getItemCount(): Int = mHistoryList.size

    /**
     * Clears and refills the list, then redraws every row; an empty list leaves the view empty.
     */
    fun setListHistory(list: List<HistoryModel>) {
        mHistoryList.clear()
        mHistoryList.addAll(list)
        notifyDataSetChanged()
    }

    fun setListener(listener: ListenerHistoryAdapter) {
        this.listener = listener
    }

    /**
     * attachToRoot is false because RecyclerView adds the row to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_history, parent, false)
        return HistoryViewHolder(view)
    }

    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        with(mHistoryList[position]) {
            var title: String
            var description: String
            var points: String

            // Only positive truepoint amounts get the earn style: a green tab, green text and a
            // leading plus. For example, 50 with type truepoint gives "+" before the formatted 50.
            // A truebonus entry of 50, or a truepoint entry of 0 or less, gets the burn style with
            // no sign added.
            if(historyPointToUsed > 0 && historyType == HistoryItemType.truepoint) {
                holder.tabEarnAndBurnView?.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_history_earn)
                holder.pointTextView?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.tree_green))
                points = "+${String.format(holder.itemView.context.getString(R.string.txt_item_true_point_format), historyPointToUsed)}"
            }else{
                holder.tabEarnAndBurnView?.background = ContextCompat.getDrawable(holder.itemView.context, R.drawable.bg_history_burn)
                holder.pointTextView?.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.cherry))
                points = String.format(holder.itemView.context.getString(R.string.txt_item_true_point_format), historyPointToUsed)
            }

            // truepoint and truebonus use a fixed localized title, a local placeholder drawable
            // with an empty image URL, and the bare detail text. The other types use the entry's
            // own title and image, and their detail text ends with the expiry suffix.
            when (historyType) {
                HistoryItemType.truepoint -> {
                    holder.infoImageView?.visibility = View.GONE
                    holder.thumbImageView?.loadImageCropCenter("", R.drawable.place_holder_true_point)
                    title = holder.itemView.context.getString(R.string.txt_title_type_true_point)
                    description = historyDetail
                }
                HistoryItemType.truebonus -> {
                    holder.infoImageView?.visibility = View.GONE
                    holder.thumbImageView?.loadImageCropCenter("", R.drawable.place_holder_true_bonus)
                    title = holder.itemView.context.getString(R.string.txt_title_type_true_bonus)
                    description = historyDetail
                }
                HistoryItemType.truemerchant -> {
                    holder.infoImageView?.visibility = View.VISIBLE
                    // Uses logoMiddle and falls back to logoSmall when logoMiddle is empty.
                    val image = if (historyImageInfo.logoMiddle.isNotEmpty()) {
                        historyImageInfo.logoMiddle
                    } else {
                        historyImageInfo.logoSmall
                    }
                    holder.thumbImageView?.loadImageCropCenter(image, R.drawable.ic_placeholder_trueyou_90_90)
                    title = historyTitle
                    description =
                        "$historyDetail ${getExpireDate(holder.itemView.context, historyExpireDate)}"
                }
                HistoryItemType.trueprivilege -> {
                    holder.infoImageView?.visibility = View.VISIBLE
                    // Uses thumbnail and falls back to banner; this image is aligned to the top
                    // instead of centered.
                    val image = if (historyImageInfo.thumbnail.isNotEmpty()) {
                        historyImageInfo.thumbnail
                    } else {
                        historyImageInfo.banner
                    }
                    holder.thumbImageView?.loadImageCropAlignTopFitFill(image, R.drawable.ic_placeholder_trueyou_90_90)
                    title = historyTitle
                    description =
                        "$historyDetail ${getExpireDate(holder.itemView.context, historyExpireDate)}"
                }
                else -> {
                    holder.infoImageView?.visibility = View.GONE
                    holder.thumbImageView?.loadImageCropCenter(historyImageInfo.logoMiddle, R.drawable.ic_placeholder_trueyou_90_90)
                    title = historyTitle
                    description =
                        "$historyDetail ${getExpireDate(holder.itemView.context, historyExpireDate)}"
                }
            }

            // A historyDate of zero or less means there is no date, so the date line is hidden.
            if (historyDate > 0L) {
                holder.dateTextView?.visibility = View.VISIBLE
                holder.itemView.context?.let {
                    holder.dateTextView?.text = DateTimeUtils.convertDateTimeShort(historyDate, it)
                }
            } else {
                holder.dateTextView?.setVisibility(View.GONE)
            }

            // Visibility is set in both branches because rows are recycled, so a view hidden for
            // one entry must be shown again for the next.
            if (title.isBlank()) {
                holder.nameTextView?.visibility = View.GONE
            } else {
                holder.nameTextView?.visibility = View.VISIBLE
                holder.nameTextView?.text = title
            }

            if (description.isBlank()) {
                holder.detailTextView?.visibility = View.GONE
            } else {
                holder.detailTextView?.visibility = View.VISIBLE
                holder.detailTextView?.text = description
            }

            // The points line appears only for truepoint entries with a nonzero amount. Negative
            // truepoint amounts show in the burn style; every other type hides the points even
            // though their colors were set above.
            if(historyPointToUsed == 0 || historyType != HistoryItemType.truepoint){
                holder.pointTextView?.visibility = View.GONE
            }else{
                holder.pointTextView?.visibility = View.VISIBLE
                holder.pointTextView?.text = points
            }

            // Listeners are set again on each bind so a recycled row reports the entry it now
            // shows; `this` is that HistoryModel.
            holder.thumbImageView?.setOnClickListener {
                listener?.onItemLogoClick(this)
            }

            holder.cvRoot?.setOnClickListener {
                listener?.onItemClick(this)
            }
        }
    }
}
