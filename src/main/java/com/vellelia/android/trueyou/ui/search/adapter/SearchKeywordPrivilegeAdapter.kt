/*
 * Shows the privileges inside one merchant card, with an image chosen by card type, the privilege
 * title, and a click that reports both merchant and privilege ids. The list passed to the
 * constructor is kept by reference, so setListAdapter appends into that same list.
 * SearchKeywordMerchantAdapter passes in a copy so the model stays unchanged.
 */
package com.vellelia.android.trueyou.ui.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.SearchKeywordPrivilegeModel
import com.vellelia.android.trueyou.domain.model.SearchListModel
import com.vellelia.android.trueyou.utils.UserCardUtils
import com.vellelia.android.trueyou.utils.extension.loadImage

class SearchKeywordPrivilegeAdapter(searchPrivilegeModelList: MutableList<SearchKeywordPrivilegeModel>) :
    RecyclerView.Adapter<SearchKeywordPrivilegeListHolder>() {

    interface ListenerPrivilegeList {
        fun onItemClick(searchListModel: SearchListModel)
    }

    private var mListPrivilege: MutableList<SearchKeywordPrivilegeModel> = searchPrivilegeModelList
    private var listenerPrivilegeList: ListenerPrivilegeList? = null

    fun setListAdapter(listData: List<SearchKeywordPrivilegeModel>) {
        mListPrivilege.addAll(listData)
        notifyDataSetChanged()
    }

    fun setListener(listener: ListenerPrivilegeList) {
        listenerPrivilegeList = listener
    }

    override fun getItemCount(): Int {
        return mListPrivilege.size
    }

    override fun onBindViewHolder(holder: SearchKeywordPrivilegeListHolder, position: Int) {
        val mObject = mListPrivilege[position]

        // A minimal PrivilegeModel is built from the campaign type and card types only, so
        // UserCardUtils.getCardImageFit can pick the image. A null card type list becomes an empty
        // one.
        holder.privilegeThumbImageView?.let {
            val mPrivilegeObject = PrivilegeModel(
                privilegeCampaignType = mObject.searchPrivilegeCampaignType,
                privilegeCardTypeList = mObject.searchPrivilegeCardType ?: emptyList()
            )
            it.loadImage(UserCardUtils.getCardImageFit(mPrivilegeObject))
        }
        holder.privilegeTitleTextView?.text = mObject.searchPrivilegeTitle
        holder.cvRoot?.setOnClickListener {
            listenerPrivilegeList?.onItemClick(
                SearchListModel(
                    merchantId = mObject.searchMerchantId,
                    privilegeId = mObject.searchPrivilegeId
                )
            )
        }

        // Only the first row is touched here: it shows the shadow and hides the divider line.
        // Nothing is set for other positions.
        if (position == 0) {
            holder.shadowView?.visibility = View.VISIBLE
            holder.lineView?.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchKeywordPrivilegeListHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_keyword_privilege_list, parent, false)
        return SearchKeywordPrivilegeListHolder(view)
    }
}
