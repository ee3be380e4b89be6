/*
 * Tells ListAdapter's diff which food articles are the same entry.
 */
package com.vellelia.android.trueyou.ui.discover.adapter

import androidx.recyclerview.widget.DiffUtil
import com.vellelia.android.trueyou.domain.model.FoodArticleModel

class FoodArticleModelComparator : DiffUtil.ItemCallback<FoodArticleModel>() {
	override fun areContentsTheSame(oldItem: FoodArticleModel, newItem: FoodArticleModel): Boolean {
		return oldItem == newItem
	}

	/**
	 * Two models with the same id but different contents count as one row that changed, not a
	 * removal plus an insert.
	 */
	override fun areItemsTheSame(oldItem: FoodArticleModel, newItem: FoodArticleModel): Boolean {
		return oldItem.id == newItem.id
	}
}
