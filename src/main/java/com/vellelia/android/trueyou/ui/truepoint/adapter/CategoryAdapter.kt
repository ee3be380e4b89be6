/*
 * Shows categories as rows with one highlighted selection and reports taps to a
 * CategoryItemListener. Replacing categories redraws every row. A tap stores the row in
 * selectedIndex, notifies the listener and redraws all rows so the bold style moves to the tapped
 * row. getSelectedSubCategory lets callers outside the list read the selected slug.
 */
package com.vellelia.android.trueyou.ui.truepoint.adapter

import android.graphics.Typeface
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.CategoryModel
import kotlinx.android.synthetic.main.item_privilege_category.view.*
import kotlin.properties.Delegates

private const val FIRST_ITEM_INDEX = 0

class CategoryAdapter(private val listener: CategoryItemListener) : RecyclerView.Adapter<CategoryAdapter.ViewHolder>() {


    /**
     * Starts at the first row, so the first category shows as selected before any tap.
     */
    var selectedIndex = FIRST_ITEM_INDEX

    var categories: List<CategoryModel> by Delegates.observable(mutableListOf()) { _, _, _ ->
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return categories.size
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_privilege_category, parent, false)
        val viewHolder = ViewHolder(view)
        viewHolder.itemView.rootLayout.setOnClickListener {
            // A holder that is being removed or laid out reports NO_POSITION, which would throw if
            // used as a list index.
            if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                val model = categories[viewHolder.adapterPosition]
                listener.onItemSelected(model)
                this.selectedIndex = viewHolder.adapterPosition
                // A full refresh redraws both the previously selected row and the newly selected
                // one.
                notifyDataSetChanged()
            }
        }

        return viewHolder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(categories[position], position)
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: CategoryModel, position: Int) = with(itemView) {

            categoryNameTextView.text = item.categoryName

            if (selectedIndex == position) {
                categoryNameTextView.setTypeface(categoryNameTextView.typeface, Typeface.BOLD)
                // The Context-free setTextAppearance exists only from API 23, so older versions
                // use the Context overload.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    categoryNameTextView.setTextAppearance(R.style.TextBold_H4)
                } else {
                    categoryNameTextView.setTextAppearance(context, R.style.TextBold_H4)
                }
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    categoryNameTextView.setTextAppearance(R.style.TextRegular_H4)
                } else {
                    categoryNameTextView.setTextAppearance(context, R.style.TextRegular_H4)
                }
            }
            // Only the first row shows a top divider.
            categoryTopDividerView.visibility = if (position == FIRST_ITEM_INDEX) View.VISIBLE else View.GONE
            this
        }
    }

    fun getSelectedSubCategory(): String? {
        // Returns null when the list is empty or selectedIndex is past the end, for example index
        // 4 in a 3-item list.
        return categories.takeIf { it.isNotEmpty() }?.getOrNull(selectedIndex)?.slug
    }


}
