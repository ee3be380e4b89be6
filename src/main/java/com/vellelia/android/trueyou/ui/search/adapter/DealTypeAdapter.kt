/*
 * RecyclerView adapter for a list of deal types, where each row shows a name, an image and a check
 * box. It follows the same pattern as the category list: appending setListAdapter, a full redraw
 * on every change, and a tap that flips the box and reports it. Rows use the separate
 * DealTypeViewItemHolder.
 */
package com.vellelia.android.trueyou.ui.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.DealTypeModel
import com.vellelia.android.trueyou.utils.Contextor
import androidx.recyclerview.widget.RecyclerView

class DealTypeAdapter(

) : RecyclerView.Adapter<DealTypeViewItemHolder>() {

    private var listenerDealType : ListenerDealType? = null

    private val mDealTypeList: MutableList<DealTypeModel> = mutableListOf()

    override fun getItemCount(): Int {
        return mDealTypeList.size
    }

    fun clearListAdapter() {
        mDealTypeList.clear()
        notifyDataSetChanged()
    }

    fun setListAdapter(listData: List<DealTypeModel>) {
        // Adds to whatever is already held, so clearListAdapter must run first to replace the
        // list.
        mDealTypeList.addAll(listData)
        notifyDataSetChanged()
    }

    fun setListener(listenerDealType :ListenerDealType) {
        this.listenerDealType = listenerDealType
    }

    override fun onBindViewHolder(holderMy: DealTypeViewItemHolder, position: Int) {

        val model = mDealTypeList[position]
        holderMy.dealTypeNameTextView?.text = model.name
        holderMy.dealTypeCheckBox?.isChecked = model.selected
        // model.image is passed as a drawable resource id and resolved with the context from
        // Contextor.getInstance(), not the row's own context.
        holderMy.dealTypeImageView?.setImageDrawable(ContextCompat.getDrawable(Contextor.getInstance().context,model.image))
        holderMy.mainView?.setOnClickListener {
            holderMy.dealTypeCheckBox?.also { cb ->
                cb.isChecked = !cb.isChecked
                // The flip happens first, so the value passed is the new state and is never null
                // here, although the interface allows null.
                listenerDealType?.onDealTypeItemClick(model,cb.isChecked)
            }
        }

        // The first row drops its divider so the list has no line above its top item.
        if (position == 0){
            holderMy.lineView?.visibility = View.INVISIBLE
        } else {
            holderMy.lineView?.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DealTypeViewItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.deal_type_text_item_select_view, parent, false)

        return DealTypeViewItemHolder(view)
    }

    interface ListenerDealType {
        fun onDealTypeItemClick(dealTypeModel: DealTypeModel,isChecked: Boolean?)
    }
}
