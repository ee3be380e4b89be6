/*
 * Shows a header above a list of food articles within one discover row. The inner RecyclerView,
 * its divider and its FoodArticleAdapter are created once per holder, and render then only swaps
 * the header text, the click listener and the article list.
 */
package com.vellelia.android.trueyou.ui.discover.foodarticle

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.FoodArticleListModel
import com.vellelia.android.trueyou.ui.discover.adapter.DiscoverAdapter
import com.vellelia.android.trueyou.ui.discover.adapter.FoodArticleAdapter

import androidx.core.content.ContextCompat

import io.cabriole.decorator.LinearDividerDecoration

class FoodArticleListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val headerTextView: TextView by lazy {
        itemView.findViewById(R.id.headerTextView)
    }

    /**
     * Resolving this view also adds the divider, so the decoration is added once for the life of
     * the holder.
     */
    private val recyclerView: RecyclerView by lazy {
        itemView.findViewById<RecyclerView>(R.id.recyclerView).apply {
            setHasFixedSize(true)
            addItemDecoration(getItemDecoration())
        }
    }

    private val listAdapter: FoodArticleAdapter by lazy {
        FoodArticleAdapter()
    }

    init {
        // Touching recyclerView here forces it and listAdapter to resolve at construction, so the
        // adapter and the divider are wired before the first render.
        recyclerView.adapter = listAdapter
    }

    fun render(
        foodArticleListModel: FoodArticleListModel,
        listener: DiscoverAdapter.DiscoverAdapterListener?
    ) {
        with(foodArticleListModel) {
            headerTextView.text = header

            listAdapter.let {
                // The listener is set before the list is submitted, so rows bound from the new
                // list use it.
                it.listener = listener
                it.submitList(foodArticleModelList)
            }
        }
    }

    // Divider in the "iron" color with 20dp side paddings between the articles
    private fun RecyclerView.getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearDividerDecoration.create(
            ContextCompat.getColor(context, R.color.iron),
            resources.getDimensionPixelSize(R.dimen.food_article_border),
            0,
            resources.getDimensionPixelSize(R.dimen.default_margin_20),
            0,
            resources.getDimensionPixelSize(R.dimen.default_margin_20)
        )
    }

}
