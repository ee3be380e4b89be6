package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.merchantDetail.AddReviewResponse
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.ListReviewsModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import io.reactivex.Single
import org.json.JSONObject

/**
 * Merchant operations: applying campaigns, reading reviews page by page, and posting reviews.
 * Guest review reads take no ssoId. An empty nextPage means the first page.
 */
interface MerchantUseCase {

    /**
     * @param ssoId: user's ssoId
     */
    fun postApplyCampaignWithMerChant(accessToken: String, ssoId: String, privilegeModel: PrivilegeModel, merchantDetailModel: MerchantDetailModel): Single<ApplyCampaignModel>
    /**
     * Same as postApplyCampaignWithMerChant, but applies with the privilege alone and no merchant
     * detail.
     */
    fun postApplyCampaignWithPrivilege(accessToken: String, ssoId: String, privilegeModel: PrivilegeModel): Single<ApplyCampaignModel>

    /**
     * @param merchantId : merchant's id
     * @param nextPage : page to load, empty for the first one
     * @return [ListReviewsModel]
     */
    fun getReviewList(accessToken: String, ssoId: String, merchantId: String, nextPage: String = ""): Single<ListReviewsModel>

    /**
     * get review list for guest user
     * @param merchantId : merchant's id
     */
    fun getGuestReviewsList(accessToken: String, merchantId: String, nextPage: String = ""): Single<ListReviewsModel>

    /**
     * @param dataJson: info data
     */
    fun addReview(token: String, dataJson: JSONObject): Single<AddReviewResponse>
}
