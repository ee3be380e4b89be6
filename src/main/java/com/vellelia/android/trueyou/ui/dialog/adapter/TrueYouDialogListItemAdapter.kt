package com.vellelia.android.trueyou.ui.dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.TrueBonusProductItemsModel

/**
 *This TrueYouDialogListItemAdapter class is the adapter for the product item list of the list-item dialog.
 *
 * @constructor Create the TrueYouDialogListItemAdapter instance
 */
class TrueYouDialogListItemAdapter : RecyclerView.Adapter<TrueYouDialogListItemViewHolder>() {

    private var mProductItemsList : MutableList<TrueBonusProductItemsModel> = mutableListOf()
    private var listenerTrueYouDialogListItem : ListenerTrueYouDialogListItem?=null

    override fun getItemCount(): Int { return this.mProductItemsList.size  }

    /**
     * This function sets adapter list
     *
     * @param [listData] items appended to the list
     */
    fun setListAdapter(listData : List<TrueBonusProductItemsModel>) {
        // Appends to the items already held instead of replacing them, then redraws the whole
        // list.
        this.mProductItemsList.addAll(listData)
        notifyDataSetChanged()
    }

    /**
     * This function sets the adapter's listener.
     *
     * @param [listenerTrueYouDialogListItem] interface for DialogListItem class implementation
     */
    fun setListener(listenerTrueYouDialogListItem : ListenerTrueYouDialogListItem) {
        this.listenerTrueYouDialogListItem = listenerTrueYouDialogListItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrueYouDialogListItemViewHolder {
        val inflate = LayoutInflater.from(parent.context)
        return TrueYouDialogListItemViewHolder(inflate.inflate(R.layout.item_list_phone_number, parent, false))
    }

    override fun onBindViewHolder(holder: TrueYouDialogListItemViewHolder, position: Int) {
        with(holder) {
            val productItem = this@TrueYouDialogListItemAdapter.mProductItemsList[position]
            // Event click item, blocked for 900 ms after each click
            holder.cvRoot?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    if(view == null)
                        return
                    if(!view.isClickable)
                        return
                    // While isClickable is false, later taps return early until the delayed reset
                    // runs, so a quick double tap opens only one item.
                    view.isClickable = false
                    // The productID is what reaches the listener as its phoneNumber argument.
                    listenerTrueYouDialogListItem?.onItemClickOpen(productItem.productID)
                    view.postDelayed({
                        view.isClickable = true
                    }, 900)
                }
            })

            // Even positions (0, 2, 4...) get the silver background to alternate rows. Odd
            // positions get the layout's own white back.
            if(position % 2 == 0){
                cvRoot?.setBackgroundResource(R.color.silver)
            } else {
                cvRoot?.setBackgroundResource(R.color.white)
            }

            tvHolderNumber?.text = productItem.productID

            // Items flagged isUserSelected show their number in scarlet. Other items keep the
            // layout's text color.
            if(productItem.isUserSelected){
                val textColor = tvHolderNumber?.context?.resources?.getColor(R.color.scarlet)
                textColor?.let { tvHolderNumber?.setTextColor(it) }
            } else {
                val textColor = tvHolderNumber?.context?.resources?.getColor(R.color.dark_grey_blue)
                textColor?.let { tvHolderNumber?.setTextColor(it) }
            }
        }
    }

    /**
     * TrueYouDialogListItemAdapter listener interface for DialogListItem class implementation
     */
    interface ListenerTrueYouDialogListItem{
        /**
         * This function is called when click event triggered at the View.
         */
        fun onItemClickOpen(phoneNumber : String)
    }
}
