/*
 * Looks up the row's card, images and texts once per holder so that each bind reuses them; a field
 * is null if its id is missing from the inflated layout, which is why the adapter reads them with
 * ?.
 */
package com.vellelia.android.trueyou.ui.mystuffs.favorites.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R

class FavoriteViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var cvRoot = itemView.findViewById<CardView>(R.id.rootLayout)
    var thumbImageView = itemView.findViewById<ImageView>(R.id.thumbImageView)
    var favoriteImageView = itemView.findViewById<ImageView>(R.id.favoriteImageView)
    var titleTextView = itemView.findViewById<TextView>(R.id.titleTextView)
    var subDetailTextView = itemView.findViewById<TextView>(R.id.subDetailTextView)
}
