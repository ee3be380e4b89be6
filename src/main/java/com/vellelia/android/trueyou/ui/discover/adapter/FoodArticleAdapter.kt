/*
 * Shows a list of food articles through ListAdapter. The list is diffed by id and by model
 * equality, and each row is bound by FoodArticleViewHolder.render together with the optional
 * listener.
 */
package com.vellelia.android.trueyou.ui.discover.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.vellelia.android.trueyou.R
import com.vellelia.android.trueyou.domain.model.FoodArticleModel
import com.vellelia.android.trueyou.ui.discover.foodarticle.FoodArticleViewHolder

class FoodArticleAdapter : ListAdapter<FoodArticleModel, FoodArticleViewHolder>(FoodArticleModelComparator()) {
	/**
	 * The listener is read at bind time. Rows bound before it is set keep whatever value they were
	 * given then.
	 */
	var listener: DiscoverAdapter.DiscoverAdapterListener? = null

	override fun onBindViewHolder(holder: FoodArticleViewHolder, position: Int) {
		// getItem reads from the list last given to submitList.
		val item = getItem(position)
		holder.render(item, listener)
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodArticleViewHolder {
		val view = LayoutInflater.from(parent.context).inflate(R.layout.item_food_article, parent, false)
		return FoodArticleViewHolder(view)
	}
}
