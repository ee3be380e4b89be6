/*
 * Lists merchant search results, each card holding a nested list of that merchant's privileges.
 * setListAdapter appends to the stored list, so callers replace the contents by calling
 * clearListAdapter first. Each bind creates a fresh SearchKeywordPrivilegeAdapter for the inner
 * RecyclerView and routes its clicks back out as onItemPrivilegeClick. Card taps go out as
 * onItemMerchantClick.
 */
package com.vellelia.android.trueyou.ui.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.SearchKeywordMerchantModel
import com.vellelia.android.trueyou.domain.model.SearchListModel
import com.vellelia.android.trueyou.utils.extension.loadImageCropCenter

class SearchKeywordMerchantAdapter : RecyclerView.Adapter<SearchKeywordMerchantListHolder>() {

    interface ListenerMerchantList {
        fun onItemMerchantClick(item: SearchListModel)
        fun onItemPrivilegeClick(item: SearchListModel)
    }

    private val mMerchantList: MutableList<SearchKeywordMerchantModel> = mutableListOf()

    private var listenerMerchantList: ListenerMerchantList? = null

    /**
     * This only notifies when there was something to remove, so clearing an empty adapter triggers
     * no redraw.
     */
    fun clearListAdapter() {
        if (mMerchantList.isNotEmpty()) {
            mMerchantList.clear()
            notifyDataSetChanged()
        }
    }

    fun setListAdapter(listData: List<SearchKeywordMerchantModel>) {
        // The new items are appended, not substituted. Calling this twice with the same data shows
        // every item twice.
        mMerchantList.addAll(listData)
        notifyDataSetChanged()
    }

    fun setListener(listener: ListenerMerchantList) {
        this.listenerMerchantList = listener
    }

    override fun getItemCount(): Int {
        return mMerchantList.size
    }

    override fun onBindViewHolder(holder: SearchKeywordMerchantListHolder, position: Int) {
        val mObject = mMerchantList[position]
        // The list is copied, so the inner adapter's addAll cannot alter the model. A null
        // privilege list becomes an empty inner list.
        val listPrivilege = mObject.searchPrivilegeModelList?.toMutableList() ?: mutableListOf()
        val adapter = SearchKeywordPrivilegeAdapter(listPrivilege)

        if (mObject.searchTitle.isNotEmpty()) {
            holder.merchantTitleTextView?.text = mObject.searchTitle
            holder.merchantTitleTextView?.visibility = View.VISIBLE
        } else {
            holder.merchantTitleTextView?.visibility = View.GONE
        }
        // The middle logo is preferred. When it is empty, the small logo is used instead.
        val imageUrl = if (mObject.searchImageInfo.logoMiddle.isNotEmpty()) mObject.searchImageInfo.logoMiddle else mObject.searchImageInfo.logoSmall
        holder.merchantThumbImageView?.loadImageCropCenter(imageUrl, R.drawable.placeholder_trueyou_center)
        holder.pointAndPayImageView?.visibility = if (mObject.searchIsPointAndPay) View.VISIBLE else View.GONE
        holder.cvRoot?.setOnClickListener {
            // A merchant tap carries only the merchant id.
            listenerMerchantList?.onItemMerchantClick(
                SearchListModel(
                    merchantId = mObject.searchMerchantId
                )
            )
        }

        holder.privilegeListRecyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            this@apply.adapter = adapter
        }
        // The listener is attached after the adapter; clicks can only arrive later, so none are
        // missed.
        adapter.setListener(object : SearchKeywordPrivilegeAdapter.ListenerPrivilegeList {
            override fun onItemClick(searchListModel: SearchListModel) {
                listenerMerchantList?.onItemPrivilegeClick(searchListModel)
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchKeywordMerchantListHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_keyword_merchant_list, parent, false)
        return SearchKeywordMerchantListHolder(view)
    }
}
