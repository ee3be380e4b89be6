package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.ApiResponseList
import com.vellelia.android.trueyou.api.request.ApplyPrivilegesRequest
import com.vellelia.android.trueyou.api.response.applycampaign.ApplyPrivilegeResponse
import com.vellelia.android.trueyou.api.response.applysevencatalog.ApplySevenCatalogXMLResponse
import com.vellelia.android.trueyou.api.response.merchantDetailExpandPrivilege.MerchantDetailExpandPrivilegeResponse
import com.vellelia.android.trueyou.api.response.privilegeByCategory.PrivilegeDetailByCategoryResponse
import com.vellelia.android.trueyou.api.response.privilegeDetail.PrivilegeDetailResponse
import com.vellelia.android.trueyou.api.response.privilegeDetailFromOriginalId.PrivilegeDetailFromOriginalIdResponse
import com.vellelia.android.trueyou.api.response.privilegeDetails.PrivilegeDetailsResponse
import com.vellelia.android.trueyou.api.response.trueyou.CategoryResponse

import io.reactivex.Single

/**
 * Privilege calls against the remote services; every result is a single-shot Single.
 */
interface PrivilegeApiRepository {
    fun applyPrivilege(accessToken: String, applyPrivilegesRequest: ApplyPrivilegesRequest): Single<ApplyPrivilegeResponse>
    /**
     * Takes already-separated fields for the XML catalog endpoint, unlike applyPrivilege, which
     * takes a prebuilt request.
     */
    fun apply7Catalog(
            apimToken: String,
            accessToken: String,
            thaiId: String,
            ssoId: String,
            branchCode: String,
            branchName: String,
            receiveDesc: String,
            receiveMobile: String,
            productCode: String,
            productName: String,
            campaignCode: String): Single<ApplySevenCatalogXMLResponse>

    fun getCategory(apimToken: String): Single<ApiResponseList<CategoryResponse>>

    fun getPrivilegeDetail(apimToken: String, privilegeId: String, language: String): Single<PrivilegeDetailResponse>

    fun getPrivilegeDetailFromOriginalId(apimToken: String, merchantOriginalId: String): Single<PrivilegeDetailFromOriginalIdResponse>

    fun getPrivilegeDetailList(apimToken: String, privilegeIds: String, language: String): Single<PrivilegeDetailsResponse>

    fun getPrivilegeDetailListByMerchantId(apimToken: String, merchantId: String, language: String): Single<MerchantDetailExpandPrivilegeResponse>

    /**
     * nextPage is an opaque paging value passed through unchanged; limit caps the items per page.
     */
    fun getPrivilegeList(authorization: String, campaignType: String, articleCategory: String, nextPage: String, limit: Int, language: String): Single<PrivilegeDetailByCategoryResponse>
}

/**
 * These constants are file-private, so they are visible only in this file. Changing them does not
 * change the literals passed in PrivilegeApiRepositoryImpl.
 */
private const val PRIVILEGE_CHANNEL = "APP"
private const val PRIVILEGE_CONTENT_TYPE = "privilege"
private const val CONTENT_TYPE = "application/xml"
/**
 * A comma-separated list of field names that selects which attributes the backend returns.
 */
private const val PRIVILEGE_DETAIL_FIELDS = "original_id,content_type,article_category,tags,thumb,create_date,update_date,discount_info,card_type,campaign_code,campaign_type,redeem_point,detail,info,show_redeem_button,thumb_list,product_id,term_and_condition,info"
private const val MERCHANT_DETAIL_EXPAND_PRIVILEGE_FIELDS = "thumb_list,expire_date,enable_date,privilege_list,gallery,discount_info,campaign_type,redeem_point,campaign_code,article_category,info,show_redeem_button,card_type,term_and_condition,info"
