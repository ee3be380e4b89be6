/*
 * Shows popular recommendation shelves as cards, binding banner, title, favorite state and
 * optional discount from each DSCShelfModel into a PopularRecommendViewHolder. Unlike the personal
 * list, a favorite tap does not change the model here; it only reports the item. The heart shown
 * therefore changes only when the model is updated and mListDSCShelf is reassigned or the row is
 * rebound.
 */
package com.vellelia.android.trueyou.ui.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.ui.discover.recommendation.PopularRecommendViewHolder
import com.vellelia.android.trueyou.utils.extension.loadImageCropAlignTopFitFill
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import kotlin.properties.Delegates

/**
 * Adapter: List of popular recommendation
 *
 */
class PopularRecommendAdapter : RecyclerView.Adapter<PopularRecommendViewHolder>() {
    interface PopularRecommendAdapterListener {
        fun onFavoriteItemClick(dscShelf:DSCShelfModel)
        fun onItemClick(dscShelf: DSCShelfModel, position: Int)
    }

    private var listener: PopularRecommendAdapterListener? = null


    /**
     * Reassigning the list, even with identical contents, redraws all rows through
     * notifyDataSetChanged.
     */
    var mListDSCShelf: List<DSCShelfModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    fun setListener(listener: PopularRecommendAdapterListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return mListDSCShelf.size
    }

    override fun onBindViewHolder(holder: PopularRecommendViewHolder, position: Int) {
        val item = mListDSCShelf[position]
        holder.thumbDSCImageView?.loadImageCropAlignTopFitFill(item.imageInfo.banner,R.drawable.placeholder_trueyou_top)
        holder.titleDSCTextView?.text = item.titleName
        holder.favoriteView?.isFavorite = item.isFavorite
        // An empty discount string hides the whole badge; otherwise the badge is shown and filled,
        // and both branches set visibility so recycled views never keep the previous row's state.
        if(item.discount.isEmpty()){
            holder.discountDSCFrameLayout?.visibility = View.GONE
        }else{
            holder.discountDSCFrameLayout?.visibility = View.VISIBLE
            holder.discountDSCNumberTextView?.text = item.discount
        }

        holder.favoriteView?.setOnOneTimeClickListener {
            listener?.onFavoriteItemClick(item)
        }

        // Passes the adapter position captured at bind time, along with the item.
        holder.rootCardView?.setOnOneTimeClickListener {
            listener?.onItemClick(item,position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularRecommendViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_discover_recommend_popular, parent, false)

        return PopularRecommendViewHolder(itemView)
    }
}
