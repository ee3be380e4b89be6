package com.vellelia.android.trueyou.domain.model

import com.vellelia.android.trueyou.common.DiscoverShelfType

/**
 * The food article shelf: its header title and its articles.
 */
class FoodArticleListModel(
    val header: String,
    val foodArticleModelList: List<FoodArticleModel>
) : DiscoverItem(DiscoverShelfType.FOOD_ARTICLE_LIST_TYPE)
