/*
 * Shows a list of branch search results as cards in a RecyclerView, each with a logo, a title and
 * a point-and-pay icon. Taps on a card go to an optional listener. The list is fixed at
 * construction, and no method here replaces it.
 */
package com.vellelia.android.trueyou.ui.nearme.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.DSCSearchModel
import com.vellelia.android.trueyou.utils.extension.loadImageCropCenter

class BranchNearMeAdapter(private var mDSCSearchList : List<DSCSearchModel>) :
        RecyclerView.Adapter<BranchNearMeHolder>() {

    interface ListenerBranchNearMeAdapter{
        fun onItemClick(item: DSCSearchModel)
    }

    /**
     * Stays null until setListener is called; taps before then do nothing.
     */
    private var listenerBranchNearMeAdapter : ListenerBranchNearMeAdapter? = null

    fun setListener(listener : ListenerBranchNearMeAdapter) {
        listenerBranchNearMeAdapter = listener
    }

    override fun getItemCount(): Int = mDSCSearchList.size


    override fun onBindViewHolder(holder: BranchNearMeHolder, position: Int) {

        val item = mDSCSearchList[position]

        // Falls back to the small logo when the middle one is empty, e.g. logoMiddle "" with
        // logoSmall "a.png" loads "a.png".
        val image =  if(item.imageInfo.logoMiddle.isNotEmpty()) item.imageInfo.logoMiddle else item.imageInfo.logoSmall

        holder.thumbDSCImageView?.loadImageCropCenter(image, R.drawable.placeholder_trueyou_center)

        holder.titleDSCTextView?.text = item.title

        // Both branches set visibility so a recycled holder never keeps the previous item's icon
        // state.
        holder.pointPayImageView?.visibility = if(item.isPointAndPay) View.VISIBLE else View.GONE

        // Re-registered on every bind so the click reports the item now shown, not one from an
        // earlier bind.
        holder.cvRoot?.setOnClickListener {
            listenerBranchNearMeAdapter?.onItemClick(item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BranchNearMeHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_branch_near_me, parent, false)
        return BranchNearMeHolder(view)
    }
}
