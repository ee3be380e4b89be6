/*
 * Declares the review-list use case and its inputs: master id, page number, and a page size that
 * defaults to 10.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.ShopReviewListModel

abstract class GetShopReviewListUseCase : SingleUseCase<GetShopReviewListUseCase.Parameters, ShopReviewListModel> {
    class Parameters(val masterId: String, val page: Int, val limit: Int = 10)
}
