/*
 * Shows gift announcements in a RecyclerView, one inflated row per item with thumbnail, formatted
 * start date and title, and passes row taps to the listener given at construction. The fragment
 * assigns list, and every assignment redraws all rows.
 */
package com.vellelia.android.trueyou.ui.freestuff.announcement

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.extension.loadImageCropCenter
import kotlin.properties.Delegates

class AnnouncementAdapter(private val listener: AnnouncementListener) : RecyclerView.Adapter<AnnouncementAdapter.AnnouncementHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until a list is assigned. Every assignment calls
     * notifyDataSetChanged, even for an equal list, so all visible rows rebind and there are no
     * per-item change animations.
     */
    var list: List<FreeGiftModel> by Delegates.observable(ArrayList()) { prop, old, new ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: AnnouncementHolder, position: Int) {
        holder.bind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnnouncementHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_announcement, parent, false)
        return AnnouncementHolder(view)
    }

    inner class AnnouncementHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up again on every bind rather than cached in the holder.
         */
        fun bind(freeGiftModel: FreeGiftModel) {
            val imageView: AppCompatImageView = itemView.findViewById(R.id.imageAnnoucnements)!!
            imageView.loadImageCropCenter(freeGiftModel.imageInfo.thumbnail, R.drawable.placeholder_true_you_center_375_293)

            val day: AppCompatTextView = itemView.findViewById(R.id.textDay)!!
            day.text = DateTimeUtils.formatDateByLocale(freeGiftModel.startDate)

            val con: AppCompatTextView = itemView.findViewById(R.id.textContent)!!
            con.text = freeGiftModel.title

            // The click listener is set again on every bind, so a recycled row reports the model
            // it is showing now and not an earlier one.
            itemView.setOnClickListener {
                listener.onItemClick(freeGiftModel)
            }
        }
    }
}
