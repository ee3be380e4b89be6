/*
 * Converts a paged review response into a review list model. Each review item is mapped with the
 * given language, and a step is chosen by comparing the total count with the first step's limit.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.shopdetail.reviewlist.Data
import com.vellelia.android.trueyou.api.response.shopdetail.reviewlist.ShopReviewListResponse
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.domain.model.ReviewModel
import com.vellelia.android.trueyou.domain.model.ShopReviewListModel

fun Data.toReviewModel(languageType: LanguageType): ReviewModel {
    // The !! throws if the review id is missing; other missing text fields become empty strings.
    val reviewModel = ReviewModel(
        id = this.id!!,
        phoneNumber =  this.tel ?: "",
        date =  this.createDate ?: "",
        ratingAll =  this.rateall?.toDoubleOrNull() ?: 0.0,
        imageList =   mutableListOf<String>().apply {
            if (this@toReviewModel.pic1.isNullOrEmpty().not()) {
                this@apply.add(this@toReviewModel.pic1.toString())
            }
            if (this@toReviewModel.pic2.isNullOrEmpty().not()) {
                this@apply.add(this@toReviewModel.pic2.toString())
            }
            if (this@toReviewModel.pic3.isNullOrEmpty().not()) {
                this@apply.add(this@toReviewModel.pic3.toString())
            }
            if (this@toReviewModel.pic4.isNullOrEmpty().not()) {
                this@apply.add(this@toReviewModel.pic4.toString())
            }
        },
        review =  this.review ?: "",
        favoriteMenu =  this.favmenu ?: "",
        languageType = languageType
    )
    return reviewModel
}


fun ShopReviewListResponse.toShopReviewListModel(languageType: LanguageType): ShopReviewListModel {

    return ShopReviewListModel(
        currentPage = this.paging?.page ?: 1,
        totalItems =  this.paging?.totalItems ?: 0,
        step = if ((this.paging?.totalItems ?: 0) > ShopReviewListModel.Step.First.limit) {
            ShopReviewListModel.Step.First
        }else {
            ShopReviewListModel.Step.NoMoreItems(
                ShopReviewListModel.Step.First.limit
            )
        },
        data = this.data?.map { it.toReviewModel(languageType) } ?: emptyList()
    )
}
