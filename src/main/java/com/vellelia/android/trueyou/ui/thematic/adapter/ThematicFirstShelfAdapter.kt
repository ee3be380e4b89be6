/*
 * A RecyclerView adapter that shows a list of DSCShelfModel items as fixed-width cards and reports
 * taps to a ThematicFirstShelfListener. Assigning listDSCShelf refreshes every row.
 * onCreateViewHolder inflates a card and attaches its click handler once. onBindViewHolder sets
 * the card width and then fills in the banner, title, detail and expiry text. A tap looks up the
 * holder's current position at that moment and passes the matching model to the listener.
 */
package com.vellelia.android.trueyou.ui.thematic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.utils.extension.ignoreHtmlTag
import com.vellelia.android.trueyou.utils.extension.loadImageCropAlignTopFitFill
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.extension.toThematicFormattedExpireDate
import kotlinx.android.synthetic.main.item_thematic_content.view.*
import kotlin.properties.Delegates

class ThematicFirstShelfAdapter(private val listener: ThematicFirstShelfListener) : RecyclerView.Adapter<ThematicFirstShelfAdapter.ViewHolder>() {
    /**
     * Only reassigning the property triggers a full rebind, even when the new list is equal to the
     * old one. Changing the existing list in place does not notify the adapter.
     */
    var listDSCShelf: List<DSCShelfModel> by Delegates.observable(ArrayList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    private fun setWidthItem(holder: ViewHolder) {
        val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
        // The width is the width_thematic_first dimension truncated to Int pixels. It falls back
        // to 150 only if a safe call in the chain returns null.
        params.width = holder.itemView.context?.resources?.getDimension(R.dimen.width_thematic_first)?.toInt() ?: 150

        val layout: FrameLayout = holder.itemView.rootContentLayout
        // Fresh params are set on every bind, so the width is forced each time and the height
        // stays WRAP_CONTENT.
        layout.layoutParams = params
    }

    override fun getItemCount(): Int {
        return listDSCShelf.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        setWidthItem(holder)
        holder.bind(listDSCShelf[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_thematic_content, parent, false)
        val holder = ViewHolder(view)
        // The handler is attached once per holder and reads adapterPosition when tapped, so a
        // recycled holder reports the item it currently shows.
        holder.itemView.rootContentLayout.setOnOneTimeClickListener {
            // NO_POSITION occurs while a removal or layout is pending, and the tap is ignored.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) {
                listener.onItemSelected(listDSCShelf[holder.adapterPosition])
            }
        }
        return holder
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(dscShelfModel: DSCShelfModel) {
            with(itemView) {
                // Every branch loads the same banner. Only ARTICLE and THEMATIC hide the expiry
                // text; all other types fade it in.
                when (dscShelfModel.type) {
                    DSCShelfType.MERCHANT -> {
                        thumbDSCImageView?.loadImageCropAlignTopFitFill(dscShelfModel.imageInfo.banner, R.drawable.placeholder_trueyou_center)
                        expireDSCTextView.showAnimationFadeIn()
                    }
                    DSCShelfType.PRIVILEGE -> {
                        thumbDSCImageView?.loadImageCropAlignTopFitFill(dscShelfModel.imageInfo.banner, R.drawable.placeholder_trueyou_center)
                        expireDSCTextView.showAnimationFadeIn()
                    }
                    DSCShelfType.ARTICLE,
                    DSCShelfType.THEMATIC -> {
                        thumbDSCImageView?.loadImageCropAlignTopFitFill(dscShelfModel.imageInfo.banner, R.drawable.placeholder_trueyou_center)
                        expireDSCTextView.visibility = View.GONE
                    }
                    else -> {
                        thumbDSCImageView?.loadImageCropAlignTopFitFill(dscShelfModel.imageInfo.banner, R.drawable.placeholder_trueyou_center)
                        expireDSCTextView.showAnimationFadeIn()
                    }
                }

                titleDSCTextView?.text = dscShelfModel.titleName.ignoreHtmlTag()
                detailDSCTextView?.text = dscShelfModel.detail.ignoreHtmlTag()
                // The expiry text is set for every type, even when the view is GONE.
                expireDSCTextView?.text = dscShelfModel.expireDate.toThematicFormattedExpireDate(itemView.context)
            }
        }
    }
}
