/*
 * Maps the single-merchant detail response to a MerchantDetailModel that includes the review
 * count, the average rating and the latest reviews. toMerchantDetailModel fills the model from the
 * data block. It relies on this file's getGalleryId for the gallery id and on
 * mapReviewDataToReviewModel for the review list.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.merchantDetail.Data
import com.vellelia.android.trueyou.api.response.merchantDetail.MerchantDetailResponse
import com.vellelia.android.trueyou.api.response.merchantDetail.RatingData
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.ReviewMerchantModel

/**
 * datas may be null, and it then gives a model of empty strings.
 */
fun MerchantDetailResponse.applyToMerchantDetail(): MerchantDetailModel = datas.toMerchantDetailModel()

/**
 * The gallery list starts with only the thumbnail banner, and a null rating count or average
 * becomes an empty string.
 */
fun Data?.toMerchantDetailModel() : MerchantDetailModel {
    // banner source for the suggestion images
    val thumbImage = this?.thumbList?.toImageInfo() ?: ImageInfo()
    return MerchantDetailModel(
        merchantId = this?.id.orEmpty(),
        originalId = this?.originalId.orEmpty(),
        merchantTitle = this?.title.orEmpty(),
        merchantInfo = this?.thumbList?.toImageInfo() ?: ImageInfo(),
        merchantGalleryId = this.getGalleryId(),
        merchantGallery = mutableListOf(thumbImage.banner),
        merchantDiscount = this?.discountInfo.orEmpty(),
        merchantReviewTotal = this?.countRatings?.total.orEmpty(),
        merchantLastReview = mapReviewDataToReviewModel(this?.ratingDetail),
        merchantReviewAvg = this?.countRatings?.avg.orEmpty()
    )
}

/**
 * A null list gives an empty list, and null entries are skipped, so [a, null, b] yields two
 * reviews; the snake_case fields create_date and display_name are read here.
 */
fun mapReviewDataToReviewModel(ratingData: List<RatingData?>?): List<ReviewMerchantModel> {
    val list = mutableListOf<ReviewMerchantModel>()
    ratingData?.forEach {
        it?.let { model ->
            list.add(
                    ReviewMerchantModel(
                            id = model.id ?: "",
                            uuid = model.uuid ?: "",
                            createDate = model.create_date ?: "",
                            comment = model.events?.comment ?: "",
                            rating = model.events?.rating ?: "",
                            ssoid = model.events?.ssoid ?: "",
                            title = model.events?.title ?: "",
                            displayName = model.events?.display_name ?: ""
                            )
            )
        }
    }
    return list
}

/**
 * Overloads the list-response getGalleryId by receiver type. This one returns the first
 * galleryList entry, or an empty string when the data or the list is null or empty.
 */
fun Data?.getGalleryId(): String {
    return this?.galleryList?.firstOrNull() ?: ""
}
