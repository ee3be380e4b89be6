/*
 * Declares the privilege data contract: categories, privilege lookups by id, id list, original id,
 * merchant or category page, applying a privilege, and a 7-catalog request. Each method returns an
 * RxJava Single. The constants below the interface are private to this file, so nothing outside it
 * can read them.
 */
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

interface PrivilegeApiRepository {

    fun getCategory(apimToken: String): Single<ApiResponseList<CategoryResponse>>

    fun getPrivilegeDetailFromOriginalId(apimToken: String, merchantOriginalId: String): Single<PrivilegeDetailFromOriginalIdResponse>

    fun getPrivilegeDetailListByMerchantId(apimToken: String, merchantId: String, language: String): Single<MerchantDetailExpandPrivilegeResponse>

    /**
     * Pages by an opaque nextPage String together with an Int limit, unlike the shop calls, which
     * use an Int page number.
     */
    fun getPrivilegeList(authorization: String, campaignType: String, articleCategory: String, nextPage: String, limit: Int, language: String): Single<PrivilegeDetailByCategoryResponse>

    fun getPrivilegeDetail(apimToken: String, privilegeId: String, language: String): Single<PrivilegeDetailResponse>

    /**
     * privilegeIds is one String holding the ids, unlike getPrivilegeDetail, which takes a single
     * privilegeId.
     */
    fun getPrivilegeDetailList(apimToken: String, privilegeIds: String, language: String): Single<PrivilegeDetailsResponse>

    fun applyPrivilege(accessToken: String, applyPrivilegesRequest: ApplyPrivilegesRequest): Single<ApplyPrivilegeResponse>

    /**
     * All eleven arguments are Strings, so passing them in the wrong order still compiles.
     */
    fun apply7Catalog(apimToken: String, accessToken: String, thaiId: String, ssoId: String, branchCode: String, branchName: String, receiveDesc: String, receiveMobile: String, productCode: String, productName: String, campaignCode: String): Single<ApplySevenCatalogXMLResponse>
}

private const val PRIVILEGE_CHANNEL = "APP"
private const val PRIVILEGE_CONTENT_TYPE = "privilege"
/**
 * Names the XML media type; apply7Catalog is the only method here whose response type is XML.
 */
private const val CONTENT_TYPE = "application/xml"
private const val PRIVILEGE_DETAIL_FIELDS = "original_id,content_type,article_category,tags,thumb,create_date,update_date,discount_info,card_type,campaign_code,campaign_type,redeem_point,detail,info,show_redeem_button,thumb_list,product_id,term_and_condition,info"
/**
 * Private to this file, so it does not clash with the same-named constant in
 * MerchantApiRepositoryKt.kt; this list adds article_category, info, show_redeem_button, card_type
 * and term_and_condition to that one.
 */
private const val MERCHANT_DETAIL_EXPAND_PRIVILEGE_FIELDS = "thumb_list,expire_date,enable_date,privilege_list,gallery,discount_info,campaign_type,redeem_point,campaign_code,article_category,info,show_redeem_button,card_type,term_and_condition,info"
