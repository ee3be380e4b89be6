/*
 * RecyclerView adapter for a list of selectable categories, where each row shows a category name
 * and a check box. Content comes in through setListAdapter and clearListAdapter, and each change
 * redraws the whole list. Tapping a row flips its box and passes the model and the new checked
 * state to the listener, if one has been registered with setListener.
 */
package com.vellelia.android.trueyou.ui.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.CategoryTypeModel

class CategoriesAdapter :
        RecyclerView.Adapter<CategoriesAdapter.CategoriesItemViewHolder>() {

    /**
     * Rows in display order; getItemCount returns its size, and positions index straight into it.
     */
    private val mCategoryList: MutableList<CategoryTypeModel> = mutableListOf()

    /**
     * Stays null until setListener is called; until then a tap still flips the box but reports
     * nothing.
     */
    private var listenerCategory: ListenerCategory? = null

    override fun getItemCount(): Int {
        return mCategoryList.size
    }

    fun clearListAdapter() {
        mCategoryList.clear()
        notifyDataSetChanged()
    }

    /**
     * Appends rather than replaces: two calls with three items each give six rows unless
     * clearListAdapter runs in between.
     */
    fun setListAdapter(listData: List<CategoryTypeModel>) {
        mCategoryList.addAll(listData)
        notifyDataSetChanged()
    }

    fun setListener(listenerCategory: ListenerCategory) {
        this.listenerCategory = listenerCategory
    }

    override fun onBindViewHolder(holderMy: CategoriesItemViewHolder, position: Int) {

        val model = mCategoryList[position]
        holderMy.categoryTextView?.text = model.categoryName
        holderMy.categoryCheckBox?.isChecked = model.status
        // Rebinding sets a fresh listener, replacing the one a recycled holder had, so a tap
        // always reports the model now at this position.
        holderMy.mainView?.setOnClickListener {
            holderMy.categoryCheckBox?.also { cb ->
                cb.isChecked = !cb.isChecked
                // The box is flipped before the call, so the listener gets the new state: tapping
                // an unchecked row reports true.
                listenerCategory?.onCategoryItemClick(model, cb.isChecked)
            }
        }

        // The divider is hidden only on the first row, so no line shows above the top item.
        holderMy.lineView?.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoriesItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.category_items_select_view, parent, false)

        return CategoriesItemViewHolder(view)
    }

    inner class CategoriesItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var categoryTextView: TextView? = null
        var categoryCheckBox: CheckBox? = null
        var mainView: LinearLayout? = null
        var lineView: View? = null

        init {
            categoryTextView = itemView.findViewById(R.id.categoryTextView)
            categoryCheckBox = itemView.findViewById<AppCompatCheckBox>(R.id.categoryCheckBox)
            mainView = itemView.findViewById(R.id.mainViewLinearLayout)
            lineView = itemView.findViewById(R.id.lineGreyView)
        }
    }

    interface ListenerCategory {
        fun onCategoryItemClick(categoryTypeModel: CategoryTypeModel, isChecked: Boolean)
    }

}
