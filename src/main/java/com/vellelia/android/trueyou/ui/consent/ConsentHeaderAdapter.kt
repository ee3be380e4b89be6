/*
 * Binds a list of title strings to header rows in a RecyclerView, inflating each row from the
 * header item layout. Submitted lists are diffed with the comparator. The comparator treats each
 * string as both its own identity and its content. Equal titles therefore count as the same row,
 * and a changed title shows up as one removal plus one insertion.
 */
package com.vellelia.android.trueyou.ui.consent

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R

class ConsentHeaderAdapter : ListAdapter<String, ConsentHeaderAdapter.ConsentHeaderViewHolder>(ConsentHeaderModelComparator()) {

    override fun onBindViewHolder(holder: ConsentHeaderViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsentHeaderViewHolder {
        return ConsentHeaderViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_consent_header, parent, false)
        )
    }

    class ConsentHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The view is looked up once per holder, on the first bind, and reused when the holder is
         * recycled for another title.
         */
        private val titleTextView by lazy {
            itemView.findViewById<TextView>(R.id.tvTitle)
        }

        fun bind(title: String) {
            titleTextView.text = title
        }
    }

    /**
     * Both checks compare by value. Going from ["A","B"] to ["A","C"] keeps "A" and replaces "B"
     * with "C".
     */
    class ConsentHeaderModelComparator : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }
}
