/*
 * Looks up the card, image, text and frame views of one coupon row once, when the view is
 * inflated, so the adapter can reuse them on every bind. Each field is nullable and the adapter
 * reads them with safe calls.
 */
package com.vellelia.android.trueyou.ui.seveneleven.mycoupons.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R

class MySevenElevenCouponsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    var cvRoot : CardView? = itemView.findViewById(R.id.rootLayout)
    var ivDetail : ImageView? =  itemView.findViewById<AppCompatImageView>(R.id.ivDetail)
    var tvHolderName: TextView? = itemView.findViewById(R.id.tvHolderName)
    var tvHolderExpDate:TextView? = itemView.findViewById(R.id.tvHolderExpDate)
    /**
     * Made visible for placeholder items with an empty id, while couponView is hidden; the
     * opposite holds for real coupons.
     */
    var noneCouponView:FrameLayout? = itemView.findViewById(R.id.noneCouponView)
    var couponView:FrameLayout? = itemView.findViewById(R.id.viewPlaceHolder)
}
