/*
 * Shows personal recommendation shelves as cards, binding each DSCShelfModel's banner, title,
 * favorite state and optional discount into a PersonalRecommendViewHolder. A favorite tap flips
 * that item's isFavorite in place through checkFavorite and then reports the item to the listener.
 * Card taps only forward the item and its position. Both kinds of tap do nothing until setListener
 * is called.
 */
package com.vellelia.android.trueyou.ui.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.ui.discover.recommendation.PersonalRecommendViewHolder
import com.vellelia.android.trueyou.utils.extension.loadImageCropAlignTopFitFill
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener
import java.util.Random
import kotlin.properties.Delegates

/**
 * Adapter: List of personal recommendation
 */
class PersonalRecommendAdapter : RecyclerView.Adapter<PersonalRecommendViewHolder>() {
    /**
     * Callbacks the host implements; both receive the same model instance held in the list, so
     * changes made to it are seen by later binds.
     */
    interface PersonalRecommendAdapterListener {
        fun onFavoriteItemClick(dscShelf:DSCShelfModel)
        fun onItemClick(dscShelf: DSCShelfModel, position: Int)
    }

    private var listener: PersonalRecommendAdapterListener? = null

    /**
     * Any assignment, even of the same list, triggers a full refresh; changing elements inside the
     * list does not, which is why checkFavorite calls notifyDataSetChanged itself.
     */
    var mListDSCShelf: List<DSCShelfModel> by Delegates.observable(emptyList()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Flips isFavorite only on the element whose index equals position; a position outside the
     * list changes nothing but still redraws every row.
     */
    internal fun checkFavorite(position: Int) {
        mListDSCShelf.forEachIndexed { index, dscShelfModel ->
            if (index == position) {
                dscShelfModel.isFavorite = !dscShelfModel.isFavorite
            }
        }
        notifyDataSetChanged()

    }

    fun setListener(listener: PersonalRecommendAdapterListener) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return mListDSCShelf.size
    }

    override fun onBindViewHolder(holder: PersonalRecommendViewHolder, position: Int) {
        val item = mListDSCShelf[position]
        holder.favoriteView?.isFavorite = item.isFavorite
        holder.thumbDSCImageView?.loadImageCropAlignTopFitFill(item.imageInfo.banner, R.drawable.placeholder_trueyou_top)
        holder.titleDSCTextView?.text = item.titleName

        // Show discount or hide it when empty
        if(item.discount.isEmpty()){
            holder.discountDSCFrameLayout?.visibility = View.GONE
        }else{
            holder.discountDSCFrameLayout?.visibility = View.VISIBLE
            holder.discountDSCNumberTextView?.text = item.discount
        }

        // Set random rating star
        holder.scoreDSCRatingBar?.rating = ((Random().nextFloat()*4.5) + 0.5).toFloat()

        // Toggling locally before calling the listener means the listener already sees the new
        // isFavorite value.
        holder.favoriteView?.setOnOneTimeClickListener {
            checkFavorite(position)
            listener?.onFavoriteItemClick(item)
        }

        holder.rootCardView?.setOnOneTimeClickListener {
            listener?.onItemClick(item,position)
        }


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PersonalRecommendViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_discover_recommend_personal, parent, false)

        return PersonalRecommendViewHolder(itemView)
    }
}
