/*
 * Fills one shop card from a ShopModel with its thumbnail, reward badge, localized name, category,
 * rating and review count, and sends a tap on the row to the discover listener. Child views are
 * looked up lazily on first render and then cached for the holder's lifetime, so recycled rows
 * reuse them.
 */
package com.vellelia.android.trueyou.ui.discover.shop

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.domain.model.ShopModel
import com.vellelia.android.trueyou.ui.discover.adapter.DiscoverAdapter
import com.vellelia.android.trueyou.utils.extension.loadImage
import com.vellelia.android.trueyou.utils.extension.shorten
import com.vellelia.android.trueyou.utils.extension.toRatingString

class ShopViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val thumbnailImageView: ImageView by lazy {
        itemView.findViewById(R.id.thumbnailImageView)
    }
    private val badgePointTextView: TextView by lazy {
        itemView.findViewById(R.id.badgePointTextView)
    }
    private val nameTextView: TextView by lazy {
        itemView.findViewById(R.id.nameTextView)
    }
    private val categoryTextView: TextView by lazy {
        itemView.findViewById(R.id.categoryTextView)
    }
    private val ratingTextView: TextView by lazy {
        itemView.findViewById(R.id.ratingTextView)
    }
    private val reviewCountTextView: TextView by lazy {
        itemView.findViewById(R.id.reviewCountTextView)
    }

    fun render(shopModel: ShopModel, listener: DiscoverAdapter.DiscoverAdapterListener?) {
        thumbnailImageView.loadImage(shopModel.thumbnailUrl)
        badgePointTextView.text = badgePointTextView.context.getString(R.string.txt_earn_point, shopModel.reward)
        // DEFAULT falls back to the English name, and only THAI picks nameTh.
        nameTextView.text = when (shopModel.currentLang) {
            LanguageType.DEFAULT,
            LanguageType.ENGLISH -> shopModel.nameEn
            LanguageType.THAI -> shopModel.nameTh
        }
        categoryTextView.text = shopModel.subcategoryNameTH
        ratingTextView.text = shopModel.rating.toRatingString()
        // When shorten() yields null, the text falls back to "0".
        reviewCountTextView.text = shopModel.reviewCount.shorten() ?: 0.toString()

        // Each render replaces the click handler, so a tap passes the currently bound shopModel
        // rather than one from an earlier binding.
        itemView.setOnClickListener {
            listener?.onShopClick(shopModel)
        }
    }
}
