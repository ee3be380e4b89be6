/*
 * Fixes SingleUseCase to take Unit and produce a FoodArticleListModel.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.FoodArticleListModel

abstract class GetFoodArticleListUseCase : SingleUseCase<Unit, FoodArticleListModel> {
}
