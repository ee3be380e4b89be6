/*
 * Shows a list of PrivilegeModel items as rows in a RecyclerView, using the item_privilege layout.
 * Assigning a new list to mPrivilegeList rebinds every row. onCreateViewHolder inflates a row and
 * wraps it in a SpacialDealsListViewHolder, which looks up the row's views. onBindViewHolder fills
 * in the title, card image, card name, button label and expiry text, then routes button taps to
 * the optional listener registered through setListener.
 */
package com.vellelia.android.trueyou.ui.merchant.spacialdealslist.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.UserCardUtils
import com.vellelia.android.trueyou.utils.extension.loadImage
import kotlin.properties.Delegates

class SpacialDealsListAdapter : RecyclerView.Adapter<SpacialDealsListViewHolder>() {

    // == Init Value ==
    var mPrivilegeList: List<PrivilegeModel> by Delegates.observable(listOf<PrivilegeModel>()) { _, _, _ ->
        notifyDataSetChanged()
    }

    /**
     * Null until setListener is called; until then, button taps are dropped by the safe call in
     * onBindViewHolder.
     */
    private var listenerSpacialDealsList: ListenerSpacialDealsList? = null

    // == Init Function ==
    init {
        // The callback also runs on this assignment, so notifyDataSetChanged fires once during
        // construction.
        mPrivilegeList = ArrayList()
    }

    override fun getItemCount(): Int {
        return mPrivilegeList.size
    }

    /**
     * Sets listener spacial deals list.
     *
     * @param listenerSpacialDealsList the listener
     */
    fun setListener(listenerSpacialDealsList: ListenerSpacialDealsList) {
        this.listenerSpacialDealsList = listenerSpacialDealsList
    }

    override fun onBindViewHolder(holder: SpacialDealsListViewHolder, position: Int) {
        val itemPrivilege = mPrivilegeList[position]
        holder.specialTypeNameTitleTextView.text = itemPrivilege.privilegeTitle
        holder.specialTypeImageView.loadImage(UserCardUtils.getCardImage(itemPrivilege))
        holder.specialTypeNameTextView.text = holder.itemView.context
                .resources.getString(UserCardUtils.getCardName(itemPrivilege))
        // Only the label depends on privilegeIsShowRedeemButton: true shows the redeem text and
        // false shows the detail text, but both cases call onRedeemClick.
        holder.specialDealsRedeemButton.text = if (itemPrivilege.privilegeIsShowRedeemButton) {
            holder.itemView.context.resources.getString(R.string.btn_special_deals_redeem)
        } else {
            holder.itemView.context.resources.getString(R.string.btn_special_deals_detail)
        }

        // The expiry string goes through getConvertTime and then convertDateTimeShort, and the
        // result gets a leading space; an empty expiry shows " -" instead.
        if (itemPrivilege.privilegeExpire.isNotEmpty()) {
            holder.itemView.context?.let { context ->
                holder.specialTypeNameValidTextView.text = " ${DateTimeUtils
                        .convertDateTimeShort(DateTimeUtils
                                .getConvertTime(itemPrivilege.privilegeExpire),
                                context)}"
            }
        }else{
            holder.specialTypeNameValidTextView.text = " -"
        }

        // The listener field is read when the tap happens, so a listener set after binding still
        // gets clicks for the item captured at bind time.
        holder.specialDealsRedeemButton.setOnClickListener {
            listenerSpacialDealsList?.onRedeemClick(itemPrivilege)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpacialDealsListViewHolder {
        // attachToRoot is false because RecyclerView adds the row itself; parent only supplies the
        // layout params.
        val v = LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_privilege, parent, false)
        return SpacialDealsListViewHolder(v)
    }

    // ############################################################################
    // Listener
    // ############################################################################

    interface ListenerSpacialDealsList {
        fun onRedeemClick(item: PrivilegeModel)
    }
}
