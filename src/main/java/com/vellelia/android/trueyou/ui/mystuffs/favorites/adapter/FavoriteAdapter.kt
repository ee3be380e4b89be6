/*
 * Shows favorite items in a RecyclerView, each row with an image picked by item type, a title, a
 * detail line and a heart icon that mirrors the item's favorite flag. The adapter keeps its own
 * list, which setListFavorite replaces wholesale before redrawing every row. A card tap passes the
 * bound item to the listener. A heart tap flips the flag in place, rebinds that row and then
 * reports the updated item. The listener is optional, so taps before setListener do nothing.
 */
package com.vellelia.android.trueyou.ui.mystuffs.favorites.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.common.FavoriteItemType
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.utils.extension.loadImageCropAlignTopFitFill

class FavoriteAdapter : RecyclerView.Adapter<FavoriteViewHolder>() {

    /**
     * Only the list itself is copied in; the FavoriteModel objects are shared with the caller, so
     * flipping a flag here changes the caller's objects too.
     */
    private val mFavoriteList by lazy { mutableListOf<FavoriteModel>() }

    private var listener: ListenerFavoriteAdapter? = null

    interface ListenerFavoriteAdapter {
        fun onItemClick(item: FavoriteModel)
        fun onItemClickFavorite(item: FavoriteModel)
    }

    override fun getItemCount() = mFavoriteList.size

    /**
     * Clearing first means an empty list empties the adapter; notifyDataSetChanged then rebinds
     * every row.
     */
    fun setListFavorite(list: List<FavoriteModel>) {
        mFavoriteList.clear()
        mFavoriteList.addAll(list)
        notifyDataSetChanged()
    }

    fun setListener(listener: ListenerFavoriteAdapter) {
        this.listener = listener
    }

    private fun refreshStatusFavorite(position: Int) {
        // The flag flips before notifyItemChanged so the rebind draws the new icon, and the
        // listener call that follows sees the flipped value.
        mFavoriteList[position].dscFavoriteIsFavorite = !mFavoriteList[position].dscFavoriteIsFavorite
        notifyItemChanged(position)
    }

    override fun onBindViewHolder(holder: FavoriteViewHolder, position: Int) {
        val favoriteItem = mFavoriteList[position]

        // COUPON and any unlisted type use the thumbnail; PRIVILEGE, ARTICLE and MERCHANT use the
        // banner, all with the same placeholder.
        when(favoriteItem.dscFavoriteType) {
            FavoriteItemType.PRIVILEGE -> {
               holder.thumbImageView?.loadImageCropAlignTopFitFill(
                   favoriteItem.dscFavoriteImageInfo.banner,
                   R.drawable.placeholder_true_bonus_coupon)
            }
            FavoriteItemType.COUPON -> {
                holder.thumbImageView?.loadImageCropAlignTopFitFill(
                    favoriteItem.dscFavoriteImageInfo.thumbnail,
                    R.drawable.placeholder_true_bonus_coupon)
            }
            FavoriteItemType.ARTICLE -> {
                holder.thumbImageView?.loadImageCropAlignTopFitFill(
                    favoriteItem.dscFavoriteImageInfo.banner,
                    R.drawable.placeholder_true_bonus_coupon)
            }
            FavoriteItemType.MERCHANT -> {
                holder.thumbImageView?.loadImageCropAlignTopFitFill(
                    favoriteItem.dscFavoriteImageInfo.banner,
                    R.drawable.placeholder_true_bonus_coupon)
            }
            else -> {
               holder.thumbImageView?.loadImageCropAlignTopFitFill(
                   favoriteItem.dscFavoriteImageInfo.thumbnail,
                   R.drawable.placeholder_true_bonus_coupon)
            }
        }


        holder.titleTextView?.text = favoriteItem.dscFavoriteTitle
        holder.subDetailTextView?.text = favoriteItem.dscFavoriteDetail
        if (favoriteItem.dscFavoriteIsFavorite) {
            holder.favoriteImageView?.setImageResource(R.drawable.ic_favorite_active_merchant)
        } else {
            holder.favoriteImageView?.setImageResource(R.drawable.ic_favorite_inactive_merchant)
        }

        holder.cvRoot?.setOnClickListener {
            listener?.onItemClick(favoriteItem)
        }

        holder.favoriteImageView?.setOnClickListener {
            // The position is read at click time rather than captured at bind because the row may
            // have moved since; NO_POSITION means the holder is no longer tied to an item.
            val currentPosition = holder.adapterPosition
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            refreshStatusFavorite(currentPosition)
            listener?.onItemClickFavorite(mFavoriteList[currentPosition])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_favorite, parent, false)
        return FavoriteViewHolder(view)
    }
}
