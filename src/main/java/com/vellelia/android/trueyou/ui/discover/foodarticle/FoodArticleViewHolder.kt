/*
 * Binds one food article row: render loads the thumbnail with a placeholder, sets the title and
 * the detail text with HTML tags stripped, and makes the whole row report clicks to the discover
 * listener.
 */
package com.vellelia.android.trueyou.ui.discover.foodarticle

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.imageview.ShapeableImageView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.FoodArticleModel
import com.vellelia.android.trueyou.ui.discover.adapter.DiscoverAdapter
import com.vellelia.android.trueyou.utils.extension.ignoreHtmlTag
import com.vellelia.android.trueyou.utils.extension.loadImageCropAlignTopFitFill

class FoodArticleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val thumbnailImageView: ImageView by lazy {
        itemView.findViewById<ShapeableImageView>(R.id.thumbnailImageView)
    }

    private val titleTextView: TextView by lazy {
        itemView.findViewById(R.id.titleTextView)
    }

    private val detailTextView: TextView by lazy {
        itemView.findViewById(R.id.detailTextView)
    }

    fun render(
        foodArticleModel: FoodArticleModel,
        listener: DiscoverAdapter.DiscoverAdapterListener?
    ) {
        with(foodArticleModel) {
            // A null thumbnail URL is passed as an empty string, so the loader always receives a
            // non-null value.
            thumbnailImageView.loadImageCropAlignTopFitFill(
                thumbnailUrl.orEmpty(),
                R.drawable.placeholder_trueyou_top
            )
            titleTextView.text = title
            detailTextView.text = detail.ignoreHtmlTag()

            itemView.setOnClickListener {
                // Inside with, this is the FoodArticleModel rather than the holder, so the click
                // hands the bound article to the listener; a null listener makes the click do
                // nothing.
                listener?.onFoodArticleClick(this)
            }
        }
    }
}
