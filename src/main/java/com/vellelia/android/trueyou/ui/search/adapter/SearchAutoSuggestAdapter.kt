/*
 * Shows search auto-suggest strings in a RecyclerView, highlights the query's characters in each
 * row, and reports taps through a listener. setListSearchResultAutoSuggest replaces the stored
 * strings, builds a WordFilter over them and runs it. The filter's publishResults then installs
 * the list, stores the query and redraws, so rows are highlighted against the new query only after
 * publishing. mFilter is lateinit, so getFilter throws if it is called before the first
 * setListSearchResultAutoSuggest.
 */
package com.vellelia.android.trueyou.ui.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.utils.widget.QueryHighlighter

class SearchAutoSuggestAdapter : RecyclerView.Adapter<SearchAutoSuggestAdapter.SearchAutoSuggestHolder>(),
    Filterable {

    interface ListenerSearchAutoSuggestAdapter {
        fun onItemClick(item: String)
    }

    private var listener: ListenerSearchAutoSuggestAdapter? = null
    private var mQueryHighlighter: QueryHighlighter? = null
    private var mSearchResultList: MutableList<String> = mutableListOf()
    private lateinit var mFilter: Filter
    private var mQuery = ""

    fun setListSearchResultAutoSuggest(list: List<String>, query: String) {
        if (!mSearchResultList.isNullOrEmpty()) {
            mSearchResultList.clear()
        }

        mSearchResultList.addAll(list)
        // The filter gets the same list object as mSearchResultList, so publishResults puts that
        // object back rather than a new list.
        mFilter = WordFilter(mSearchResultList)
        // Android's Filter runs performFiltering on a worker thread and publishResults on the main
        // thread, so the query and redraw apply asynchronously.
        filter.filter(query)
    }

    fun setListener(listener: ListenerSearchAutoSuggestAdapter) {
        this.listener = listener
    }

    override fun getItemCount(): Int {
        return mSearchResultList.size
    }

    override fun onBindViewHolder(holder: SearchAutoSuggestHolder, position: Int) {
        val mObject = mSearchResultList[position]

        holder.mainViewConstraintLayout?.setOnClickListener {
            listener?.onItemClick(mObject)
        }

        // A new highlighter is built on every bind. The field keeps only the last one.
        val highlighter = QueryHighlighter(holder.itemView.context).apply {
            queryNormalizer = QueryHighlighter.QueryNormalizer.FOR_SEARCH
            mode = QueryHighlighter.Mode.CHARACTERS
        }
        highlighter.setText(holder.searchResultTextView as TextView, mObject, mQuery)
        mQueryHighlighter = highlighter
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAutoSuggestHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_search_auto_suggest, parent, false)
        return SearchAutoSuggestHolder(view)
    }

    override fun getFilter(): Filter {
        return mFilter
    }

    private inner class WordFilter(private val mItems: List<String>) : Filter() {
        /**
         * Every item passes through with its count, whatever the constraint.
         */
        override fun performFiltering(constraint: CharSequence): Filter.FilterResults {
            val result = FilterResults()
            result.values = mItems
            result.count = mItems.size
            return result
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // This is an unchecked cast of the filter's list back to a mutable list.
            mSearchResultList = results?.values as MutableList<String>
            // A null constraint is stored as an empty query.
            mQuery = constraint?.toString() ?: ""
            notifyDataSetChanged()
        }
    }

    inner class SearchAutoSuggestHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        var searchResultTextView: TextView? = itemView.findViewById(R.id.searchResultTextView)
        var mainViewConstraintLayout: ConstraintLayout? = itemView.findViewById(R.id.mainViewConstraintLayout)

    }
}
