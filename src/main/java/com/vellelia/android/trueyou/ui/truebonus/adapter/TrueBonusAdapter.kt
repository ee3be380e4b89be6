/*
 * Binds privilege items into cards with a title, type label, thumbnail and optional discount line.
 * Items are held in an internal list. setListAdapter appends to that list and clearListAdapter
 * empties it, so replacing the contents needs both calls in that order. Each bind also sets the
 * card's margins by whether the position is even or odd. Clicks report the bound item's id through
 * an optional listener.
 */
package com.vellelia.android.trueyou.ui.truebonus.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.utils.extension.loadImageCropCenter
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener

class TrueBonusAdapter : RecyclerView.Adapter<TrueBonusViewHolder>() {

    /**
     * Backing list; getItemCount and onBindViewHolder both read it, so every change is followed by
     * notifyDataSetChanged.
     */
    private val mTrueBonusList = ArrayList<PrivilegeModel>()
    private var listenerTrueBonus: ListenerTrueBonus? = null

    fun clearListAdapter() {
        mTrueBonusList.clear()
        notifyDataSetChanged()
    }

    fun setListAdapter(listData: List<PrivilegeModel>) {
        // Appends rather than replaces; e.g. two calls with 20 items each leave 40 rows.
        mTrueBonusList.addAll(listData)
        notifyDataSetChanged()
    }

    fun setListener(listenerTrueBonus: ListenerTrueBonus) {
        this.listenerTrueBonus = listenerTrueBonus
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrueBonusViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_true_bonus, parent, false)
        return TrueBonusViewHolder(v)
    }

    override fun onBindViewHolder(holderMy: TrueBonusViewHolder, position: Int) {
        val model = mTrueBonusList[position]
        // Margins are reapplied on every bind because a recycled holder may have sat at a position
        // of the other parity.
        setGoodMargin(position, holderMy)

        // Text is set in both branches so a recycled row never keeps an earlier item's label.
        if (model.privilegeTypeName.isNotEmpty()) {
            holderMy.trueBonusTypeNameTextView?.text = model.privilegeTypeName
        } else {
            holderMy.trueBonusTypeNameTextView?.text = ""
        }

        holderMy.trueBonusNameTextView?.text = model.privilegeTitle

        if (!model.privilegeImageInfo.thumbnail.isBlank()) {
            holderMy.trueBonusImageView?.loadImageCropCenter(model.privilegeImageInfo.thumbnail,
                    R.drawable.placeholder_true_bonus_coupon)
        } else {
            holderMy.trueBonusImageView?.let {
                // A load still running for the row's earlier item is cancelled first.
                Glide.with(it.context).clear(it)
                it.setImageResource(R.drawable.placeholder_true_bonus_coupon)
            }
        }

        // Inside apply, visibility refers to the discount view; GONE removes its space when there
        // is no discount text.
        holderMy.trueBonusDiscountTextView?.apply {
            if (model.privilegeDiscountInfo.isNotEmpty()) {
                holderMy.trueBonusDiscountTextView?.text = model.privilegeDiscountInfo
                visibility = View.VISIBLE
            } else {
                holderMy.trueBonusDiscountTextView?.text = ""
                visibility = View.GONE
            }
        }

        // The lambda captures this bind's model, so the id reported is this row's item. The
        // listener is read at click time, so one set after binding still receives it.
        holderMy.rootCardView?.setOnOneTimeClickListener {
            listenerTrueBonus?.onItemClickOpenTrueBonusDetail(model.privilegeId)
        }
    }

    /**
     * Even positions get the outside dimension on the left and the inside one on the right; odd
     * positions get the reverse. For example, position 3 gives 3 % 2 = 1, so the outside margin
     * goes on the right. Top and bottom margins are the same for both.
     */
    private fun setGoodMargin(position: Int, holderMy: TrueBonusViewHolder) {
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val topMargin: Int
        val bottomMargin: Int
        val leftMargin: Int
        val rightMargin: Int

        // In Kotlin a negative position gives -1 here, which is the only way to reach the
        // zero-margin branch.
        when (position % 2) {
            0 -> {
                // The elvis fallbacks apply only when the context or its resources resolve to
                // null.
                topMargin = holderMy.itemView.context?.resources?.getDimension(
                        R.dimen.size_margin_inside_item_seven_eleven_coupon
                )?.toInt() ?: 8
                bottomMargin = holderMy.itemView.context?.resources?.getDimension(
                        R.dimen.size_margin_item_seven_eleven_coupon
                )?.toInt() ?: -8
                leftMargin = holderMy.itemView.context?.resources?.getDimension(
                        R.dimen.size_margin_outside_item_seven_eleven_coupon
                )?.toInt() ?: 8
                rightMargin = holderMy.itemView.context?.resources?.getDimension(
                        R.dimen.size_margin_inside_item_seven_eleven_coupon
                )?.toInt() ?: 8
            }
            1 -> {
                topMargin = holderMy.itemView.context?.resources?.getDimension(
                        R.dimen.size_margin_inside_item_seven_eleven_coupon
                )?.toInt() ?: 8
                bottomMargin = holderMy.itemView.context?.resources?.getDimension(
                        R.dimen.size_margin_item_seven_eleven_coupon
                )?.toInt() ?: -8
                leftMargin = holderMy.itemView.context?.resources?.getDimension(
                        R.dimen.size_margin_inside_item_seven_eleven_coupon
                )?.toInt() ?: 8
                rightMargin = holderMy.itemView.context?.resources?.getDimension(
                        R.dimen.size_margin_outside_item_seven_eleven_coupon
                )?.toInt() ?: 8
            }
            else -> {
                topMargin = 0
                bottomMargin = 0
                leftMargin = 0
                rightMargin = 0
            }
        }
        // setMargins takes left, top, right, bottom in that order.
        params.setMargins(leftMargin, topMargin, rightMargin, bottomMargin)

        // A fresh LayoutParams replaces whatever the inflated layout set on rootLayout.
        holderMy.cvRoot?.layoutParams = params
    }

    override fun getItemCount(): Int {
        return mTrueBonusList.size
    }

    interface ListenerTrueBonus {
        fun onItemClickOpenTrueBonusDetail(privilegeId: String)
    }
}
