/*
 * Builds the domain models for a merchant's detail from API responses, with stateless functions on
 * a companion object. One mapToUse overload changes the given MerchantDetailModel in place, adding
 * its thumbnail and gallery URLs. Another overload turns a privilege response into a list of
 * TrueBonusPrivilegeModel. mapReviewToModel flags which reviews belong to the current user. Null
 * list items are skipped, and null strings become empty strings or 0.
 */
package com.vellelia.android.trueyou.mapper

import com.vellelia.android.trueyou.api.response.merchantDetail.ReviewResponse
import com.vellelia.android.trueyou.api.response.merchantGallery.MerchantGalleryResponse
import com.vellelia.android.trueyou.api.response.truebonusPrivilegeDetail.TrueBonusPrivilegeResponse
import com.vellelia.android.trueyou.domain.model.ListReviewsModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.ReviewMerchantModel
import com.vellelia.android.trueyou.domain.model.TrueBonusPrivilegeModel

class MerchantDetailMapper {
    companion object {
        /**
         * Mutates and returns the same instance; it appends, so each call adds the URLs again.
         * Example: thumbnail "a.jpg" plus two media URLs adds three entries, with the thumbnail
         * first.
         */
        fun mapToUse(merchantDetailModel: MerchantDetailModel,
                     merchantGalleryResponse: MerchantGalleryResponse?) : MerchantDetailModel {
            merchantDetailModel.merchantGallery.addAll( getGalleryList(merchantDetailModel.merchantInfo.thumbnail,
                merchantGalleryResponse) )
            return merchantDetailModel
        }
        /**
         * With no gallery response, only the thumbnail is added, and only if it is not empty.
         */
        fun mapToUse(merchantDetailModel: MerchantDetailModel) : MerchantDetailModel {
            return mapToUse(merchantDetailModel, null)
        }
        private fun getGalleryList(merchantThumb: String,
                                   merchantGalleryResponse: MerchantGalleryResponse?) : List<String> {
            val listGallery = arrayListOf<String>()
            if (merchantThumb.isNotEmpty()) listGallery.add(merchantThumb)
            // Null media items and items with a null url are skipped.
            merchantGalleryResponse?.data?.mediaList?.forEach { mediaItem ->
                mediaItem?.url?.let {listGallery.add(it)}
            }
            return listGallery
        }

        /**
         * ssoId is compared with each review's ssoid to set isMyReview.
         */
        fun mapReviewToModel(ssoId: String, reviewResponse: ReviewResponse) : ListReviewsModel{
            val reviewList = arrayListOf<ReviewMerchantModel>()
            // A null datas list gives an empty review list, and null entries are skipped.
            reviewResponse.datas?.forEach {
                if (it != null) {
                    reviewList.add(
                        ReviewMerchantModel(
                            id = it.id ?: "",
                            uuid = it.uuid ?: "",
                            createDate = it.create_date ?: "",
                            comment = it.events?.comment ?: "",
                            rating = it.events?.rating ?: "",
                            ssoid = it.events?.ssoid ?: "",
                            title = it.events?.title ?: "",
                            displayName = it.events?.display_name ?: "",
                            isMyReview = ssoId.isNotEmpty() && ssoId == it.events?.ssoid
                        )
                    )
                }
            }
            // A null count_total gives 0, and a null nextPage gives an empty string.
            return ListReviewsModel(reviewResponse.count_total ?: 0,
                reviewResponse.nextPage ?: "", reviewList)
        }

        fun mapToUse(trueBonusPrivilegeResponse: TrueBonusPrivilegeResponse): List<TrueBonusPrivilegeModel> {
            val trueBonusPrivileges = arrayListOf<TrueBonusPrivilegeModel>()
            trueBonusPrivilegeResponse.data?.forEach {
                if (it != null) {
                    trueBonusPrivileges.add(
                        TrueBonusPrivilegeModel(
                            privilegeId = it.id ?: "",
                            privilegeTitle = it.title ?: "",
                            privilegeDetail = it.detail ?: "",
                            privilegeTags = it.tags,
                            privilegeArticleCategory = it.articleCategory,
                            privilegeCampaignCode = it.campaignCode ?: "",
                            privilegeThumb = it.thumb ?: "",
                            privilegeCampaignType = it.campaignType ?: "",
                            privilegeTypeName = it.info?.merchantName?:""
                        )
                    )
                }
            }
            return trueBonusPrivileges
        }
    }//close companion object
}//close class
