/*
 * Shows the user's coupons as cards in a RecyclerView, where an item with an empty id draws a
 * placeholder card instead of a coupon. The list is filled through setListAdapter and emptied
 * through clearListAdapter, and each call redraws the whole list. onBindViewHolder sets the card
 * margins by position, fills the views and installs a click handler. The handler sends placeholder
 * clicks to onItemClickBackToCoupons and coupon clicks to onItemClickOpenCouponsDetail on the
 * listener set through setListener.
 */
package com.vellelia.android.trueyou.ui.seveneleven.mycoupons.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.MySevenElevenCouponModel
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.extension.loadImageFitCenter
import com.vellelia.android.trueyou.utils.extension.setOnOneTimeClickListener

class MySevenElevenCouponsAdapter:
        RecyclerView.Adapter<MySevenElevenCouponsViewHolder>(){
/**
 * Only setListAdapter and clearListAdapter change this list, and each follows the change with a
 * full refresh.
 */
private val mSevenElevenCouponList :MutableList<MySevenElevenCouponModel> = mutableListOf()
/**
 * Stays null until setListener is called, so the safe calls drop any click made before then.
 */
private var listenerSevenElevenCoupons: ListenerSevenElevenCoupons? = null

interface ListenerSevenElevenCoupons{
    fun onItemClickOpenCouponsDetail(position:Int)
    fun onItemClickBackToCoupons()
}

    override fun getItemCount(): Int {
        return mSevenElevenCouponList.size
    }

    /**
     * Adds to the current items instead of replacing them, so two calls with 3 items each show 6;
     * call clearListAdapter first to replace the list.
     */
    fun setListAdapter(listMyCoupon:List<MySevenElevenCouponModel>){
      mSevenElevenCouponList.addAll(listMyCoupon)
      notifyDataSetChanged()
    }

    fun clearListAdapter(){
        mSevenElevenCouponList.clear()
        notifyDataSetChanged()
    }

    fun setListener(listenerSevenElevenCoupons:ListenerSevenElevenCoupons){
        this.listenerSevenElevenCoupons = listenerSevenElevenCoupons
    }


    /**
     * Both branches set every view, because a reused holder may last have shown the other kind of
     * item.
     */
    override fun onBindViewHolder(holderMy: MySevenElevenCouponsViewHolder, position: Int) {

        val  mySevenElevenCouponModel  by lazy {
            mSevenElevenCouponList[position]
        }
        setGoodMargin(position,holderMy)
        // An empty id marks the placeholder item that leads back to the coupon list
        if (mySevenElevenCouponModel.id.count() == 0){
            holderMy.noneCouponView?.visibility = View.VISIBLE
            holderMy.couponView?.visibility = View.GONE
        }else{
            holderMy.noneCouponView?.visibility = View.GONE
            holderMy.couponView?.visibility = View.VISIBLE
            holderMy.ivDetail?.apply {
                loadImageFitCenter(mySevenElevenCouponModel.thumb)
            }
            holderMy.tvHolderName?.text = mySevenElevenCouponModel.name
            // Cleared first so a reused holder keeps no old expiry date when this coupon has none.
            holderMy.tvHolderExpDate?.text = ""
            if (mySevenElevenCouponModel.expDate.isNotEmpty() && mySevenElevenCouponModel.expDate.count()>0){
                holderMy.itemView.context?.let{
                    // Parses expDate with getConvertTime, then formats it short using the item's
                    // context; the label is txt_coupon_expire, a space, then that date.
                    var expTime = DateTimeUtils.convertDateTimeShort(DateTimeUtils.getConvertTime(mySevenElevenCouponModel.expDate),it)
                    holderMy?.tvHolderExpDate?.text = it.resources.getString(R.string.txt_coupon_expire) +" ${expTime}"
                }
            }
        }
        // The click handler is set again on each bind so that it reads the model bound this time.
        holderMy.cvRoot?.apply {
            setOnOneTimeClickListener {
                if (mySevenElevenCouponModel.id.count() == 0){
                    listenerSevenElevenCoupons?.onItemClickBackToCoupons()
                }else{
                    // adapterPosition is read when the click happens, so it gives the holder's
                    // current position, not the one it had at bind time.
                    listenerSevenElevenCoupons?.onItemClickOpenCouponsDetail(holderMy.adapterPosition)
                }
            }
        }
    }
    /**
     * Even positions put the outside margin on the left and the inside margin on the right, and
     * odd positions swap them; for example, position 3 gets inside on the left and outside on the
     * right. The top uses the inside margin and the bottom uses size_margin_item. The values after
     * ?: are used only when the context or resources are null.
     */
    private fun setGoodMargin(position:Int,holderMy : MySevenElevenCouponsViewHolder){
        val params = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
        )
        var outsideMargin:Int = 0
        var insideMargin:Int = 0
        when(position%2){
            0 -> {
                insideMargin = holderMy.itemView.context?.resources?.getDimension(R.dimen.size_margin_inside_item_seven_eleven_coupon)?.toInt()?:8
                outsideMargin = holderMy.itemView.context?.resources?.getDimension(R.dimen.size_margin_outside_item_seven_eleven_coupon)?.toInt()?:8
                params.setMargins(outsideMargin, insideMargin, insideMargin, holderMy.itemView.context?.resources?.getDimension(R.dimen.size_margin_item_seven_eleven_coupon)?.toInt()?:(-8))
            }
            1 -> {
                insideMargin = holderMy.itemView.context?.resources?.getDimension(R.dimen.size_margin_inside_item_seven_eleven_coupon)?.toInt()?:8
                outsideMargin = holderMy.itemView.context?.resources?.getDimension(R.dimen.size_margin_outside_item_seven_eleven_coupon)?.toInt()?:8
                params.setMargins(insideMargin, insideMargin, outsideMargin, holderMy.itemView.context?.resources?.getDimension(R.dimen.size_margin_item_seven_eleven_coupon)?.toInt()?:(-8))
            }
        }

        // Each bind gives the card a new params object, replacing the margins from its last
        // position.
        holderMy.cvRoot?.layoutParams= params

    }

    /**
     * Every row inflates the same layout; onBindViewHolder picks the coupon or placeholder look by
     * changing visibility.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MySevenElevenCouponsViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_my_seven_eleven_coupon ,parent, false)
        return MySevenElevenCouponsViewHolder(itemView)
    }

}
