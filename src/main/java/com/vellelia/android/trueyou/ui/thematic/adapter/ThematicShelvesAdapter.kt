/*
 * Shows a mixed list of title rows, content cards and placeholder rows in a RecyclerView, picking
 * each row's layout from the model's viewType integer. Assigning mThematicShelvesList replaces the
 * data and triggers a full rebind. onCreateViewHolder inflates a layout per type and gives content
 * rows a click handler that forwards the current model to the listener. onBindViewHolder casts
 * both the holder and the model to the types that match that viewType, so each model's viewType
 * must agree with its class.
 */
package com.vellelia.android.trueyou.ui.thematic.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.common.ThematicViewType
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.ViewTypeModel
import com.vellelia.android.trueyou.domain.model.thematic.TitleThematicShelvesModel
import com.vellelia.android.trueyou.utils.extension.ignoreHtmlTag
import com.vellelia.android.trueyou.utils.extension.loadImage
import com.vellelia.android.trueyou.utils.extension.loadImageCropAlignTopFitFill
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import com.vellelia.android.trueyou.utils.extension.showAnimationFadeIn
import com.vellelia.android.trueyou.utils.extension.toThematicFormattedExpireDate
import kotlinx.android.synthetic.main.item_thematic_content.view.*
import kotlinx.android.synthetic.main.item_thematic_title.view.*
import kotlin.properties.Delegates

class ThematicShelvesAdapter (private val listener: ThematicShelvesListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The observable delegate calls notifyDataSetChanged on every reassignment, even when the new
     * list is the same one. Changing items inside the list does not go through this setter, so it
     * does not notify.
     */
    var mThematicShelvesList: List<ViewTypeModel> by Delegates.observable(ArrayList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mThematicShelvesList.size
    }

    override fun getItemViewType(position: Int): Int {
        // The raw int is returned here and decoded by ThematicViewType.tranValueOf in both create
        // and bind, so both paths classify a row the same way.
        return mThematicShelvesList[position].viewType
    }

    @SuppressLint("Range")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = mThematicShelvesList[position]
        val viewType = ThematicViewType.tranValueOf(viewModel.viewType)
        when (viewType) {
            // These casts throw if a row marked TITLE or CONTENT holds a model of another class.
            ThematicViewType.TITLE -> (holder as TitleViewHolder).bind(viewModel as TitleThematicShelvesModel)
            ThematicViewType.CONTENT -> (holder as ContentViewHolder).bind(viewModel as DSCShelfModel)
            else -> (holder as EmptyViewHolder).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = ThematicViewType.tranValueOf(viewType)
        return when (inflater) {
            ThematicViewType.TITLE -> {
                val titleView = LayoutInflater.from(parent.context).inflate(R.layout.item_thematic_title, parent, false)
                TitleViewHolder(titleView)
            }
            ThematicViewType.CONTENT -> {
                val contentView = LayoutInflater.from(parent.context).inflate(R.layout.item_thematic_content, parent, false)

                val viewHolder = ContentViewHolder(contentView)

                // The handler is attached once per holder rather than on each bind, so it looks up
                // the position at click time instead of capturing a model.
                viewHolder.itemView.rootContentLayout.setOnOneTimeClickListener {

                    // adapterPosition is NO_POSITION while the holder is detached or an update is
                    // pending, and indexing the list with it would fail.
                    if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) {

                        // The cast assumes the row at this position is still a content row when
                        // the click happens.
                        val dscShelfModel = mThematicShelvesList[viewHolder.adapterPosition] as DSCShelfModel
                        listener.onItemSelected(dscShelfModel)

                    }
                }

                viewHolder
            }
            else -> {
                val emptyView = LayoutInflater.from(parent.context).inflate(R.layout.item_thematic_empty, parent, false)
                EmptyViewHolder(emptyView)
            }
        }
    }

    /**
     * Loads the icon from its URL and sets the title; the safe calls make each step do nothing if
     * that view is missing from the layout.
     */
    inner class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(titleThematicShelvesModel: TitleThematicShelvesModel) {
            itemView.iconImageView?.loadImage(titleThematicShelvesModel.iconUrl)
            itemView.titleTextView?.text = titleThematicShelvesModel.title
        }
    }

    inner class ContentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(dscShelfModel: DSCShelfModel) {
            // Every branch loads the same banner with the same placeholder. PRIVILEGE, MERCHANT
            // and any other type fade in the expiry label, while THEMATIC and ARTICLE hide it.
            when (dscShelfModel.type) {
                DSCShelfType.PRIVILEGE -> {
                    itemView.thumbDSCImageView?.loadImageCropAlignTopFitFill(dscShelfModel.imageInfo.banner, R.drawable.placeholder_trueyou_center)
                    itemView.expireDSCTextView.showAnimationFadeIn()
                }
                DSCShelfType.MERCHANT -> {
                    itemView.thumbDSCImageView?.loadImageCropAlignTopFitFill(dscShelfModel.imageInfo.banner, R.drawable.placeholder_trueyou_center)
                    itemView.expireDSCTextView.showAnimationFadeIn()
                }
                DSCShelfType.THEMATIC -> {
                    itemView.thumbDSCImageView?.loadImageCropAlignTopFitFill(dscShelfModel.imageInfo.banner, R.drawable.placeholder_trueyou_center)
                    itemView.expireDSCTextView.visibility = View.GONE
                }
                DSCShelfType.ARTICLE ->  {
                    itemView.thumbDSCImageView?.loadImageCropAlignTopFitFill(dscShelfModel.imageInfo.banner, R.drawable.placeholder_trueyou_center)
                    itemView.expireDSCTextView.visibility = View.GONE
                }

                else -> {
                    itemView.thumbDSCImageView?.loadImageCropAlignTopFitFill(dscShelfModel.imageInfo.banner, R.drawable.placeholder_trueyou_center)
                    itemView.expireDSCTextView.showAnimationFadeIn()
                }

            }
            itemView.titleDSCTextView?.text = dscShelfModel.titleName.ignoreHtmlTag()
            itemView.detailDSCTextView?.text = dscShelfModel.detail.ignoreHtmlTag()
            // The expiry text is set after the visibility choice, so a hidden label still gets its
            // formatted text.
            itemView.expireDSCTextView?.text = dscShelfModel.expireDate.toThematicFormattedExpireDate(itemView.context)
        }
    }

    inner class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Placeholder rows have no data, so binding does nothing.
         */
        fun bind() {
        }
    }
}
