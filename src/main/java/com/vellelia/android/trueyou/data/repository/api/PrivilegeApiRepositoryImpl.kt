/*
 * Wraps three remote services behind PrivilegeApiRepository and returns each call as an RxJava
 * Single. Catalogue and detail reads go to DmpBackEndApiService with hard-coded content types and
 * field lists. The seven catalog apply goes to the XML service. Privilege redemption goes to
 * TransitionWorkerService, and its HTTP failures are turned into typed errors here. The class
 * keeps no state of its own, so its methods can be called in any order.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.ApiResponseList
import com.vellelia.android.trueyou.api.DmpBackEndApiService
import com.vellelia.android.trueyou.api.DmpBackEndApiXMLService
import com.vellelia.android.trueyou.api.TransitionWorkerService
import com.vellelia.android.trueyou.api.request.ApplyPrivilegesRequest
import com.vellelia.android.trueyou.api.request.ApplySevenCatalogXMLRequest
import com.vellelia.android.trueyou.api.response.applycampaign.ApplyPrivilegeResponse
import com.vellelia.android.trueyou.api.response.applysevencatalog.ApplySevenCatalogXMLResponse
import com.vellelia.android.trueyou.api.response.merchantDetailExpandPrivilege.MerchantDetailExpandPrivilegeResponse
import com.vellelia.android.trueyou.api.response.privilegeByCategory.PrivilegeDetailByCategoryResponse
import com.vellelia.android.trueyou.api.response.privilegeDetail.PrivilegeDetailResponse
import com.vellelia.android.trueyou.api.response.privilegeDetailFromOriginalId.PrivilegeDetailFromOriginalIdResponse
import com.vellelia.android.trueyou.api.response.privilegeDetails.PrivilegeDetailsResponse
import com.vellelia.android.trueyou.api.response.trueyou.CategoryResponse
import com.vellelia.android.trueyou.domain.model.error.RedeemPrivilegeException
import com.vellelia.android.trueyou.utils.extension.encodeUTF8

import io.reactivex.Single

import retrofit2.HttpException

class PrivilegeApiRepositoryImpl constructor(private val transitionWorkerService: TransitionWorkerService, private val api: DmpBackEndApiService, private val apiXml: DmpBackEndApiXMLService) : PrivilegeApiRepository {
    /**
     * Every text argument is passed through encodeUTF8 before it goes into the XML request. The
     * mapping does not follow the names: accessToken is sent as tlNumber, thaiId as citizenId,
     * ssoId as customer and campaignCode as couponCode. Changing the parameter list means checking
     * each field here.
     */
    override fun apply7Catalog(apimToken: String, accessToken: String, thaiId: String, ssoId: String, branchCode: String, branchName: String, receiveDesc: String, receiveMobile: String, productCode: String, productName: String, campaignCode: String): Single<ApplySevenCatalogXMLResponse> {
        val request = ApplySevenCatalogXMLRequest(tlNumber = accessToken.encodeUTF8(),
                citizenId = thaiId.encodeUTF8(),
                couponCode =  campaignCode.encodeUTF8(),
                customer = ssoId.encodeUTF8(),
                tlCode = branchCode.encodeUTF8(),
                tlName = branchName.encodeUTF8(),
                customerName = receiveDesc.encodeUTF8(),
                phoneNumber = receiveMobile.encodeUTF8(),
                prodCode = productCode.encodeUTF8(),
                prodName = productName.encodeUTF8()
                )
        // The apim token and the content type string travel with the body, and nothing is mapped
        // afterwards, so the XML response or any failure reaches the caller unchanged.
        return apiXml.postApplySevenCatalog(apimToken, "application/xml", request)
    }

    /**
     * Unwraps the raw Retrofit Response here rather than letting the service fail, so a rejected
     * redemption can be told apart from other HTTP failures.
     */
    override fun applyPrivilege(accessToken: String, applyPrivilegesRequest: ApplyPrivilegesRequest): Single<ApplyPrivilegeResponse> {
        return transitionWorkerService.postApplyCampaign(accessToken, "APP", applyPrivilegesRequest)
                .flatMap {
                    // A failed call with an error body is a redeem error, any other failure an HTTP error
                    when {
                        it.isSuccessful -> Single.just(it.body())
                        // The exception receives the whole Response, so its handler can read the
                        // error body the server sent.
                        it.errorBody() != null -> Single.error<ApplyPrivilegeResponse>(RedeemPrivilegeException(it))
                        else -> Single.error<ApplyPrivilegeResponse>(HttpException(it))
                    }
                }
    }

    /**
     * Content type and field list are fixed here. nextPage is passed after limit, the reverse of
     * this method's own parameter order, so keep the two apart when editing.
     */
    override fun getPrivilegeList(authorization: String, campaignType: String, articleCategory: String, nextPage: String, limit: Int, language: String): Single<PrivilegeDetailByCategoryResponse> {
        return api.getPrivilegeDetailByCategory(authorization, "privilege", campaignType, articleCategory, "location,card_type,campaign_code,discount_info,show_redeem_button,campaign_type,redeem_point,thumb_list", limit, nextPage, language)
    }

    override fun getCategory(apimToken: String): Single<ApiResponseList<CategoryResponse>> {
        return api.getCategoryList(apimToken, "privilege")
    }

    override fun getPrivilegeDetail(apimToken: String, privilegeId: String, language: String): Single<PrivilegeDetailResponse> {
        // Uses the same field list as getPrivilegeDetailList, so both calls ask for the same
        // fields; change the two together.
        return api.getPrivilegeDetail(apimToken, "privilege", privilegeId, "original_id,content_type,article_category,tags,thumb,create_date,update_date,discount_info,card_type,campaign_code,campaign_type,redeem_point,detail,info,show_redeem_button,thumb_list,product_id,term_and_condition,info", language)
    }

    override fun getPrivilegeDetailFromOriginalId(apimToken: String, merchantOriginalId: String): Single<PrivilegeDetailFromOriginalIdResponse> {
        // Only the token and, by name, the original id are given, so any other parameters of the
        // service call keep their defaults.
        return api.getPrivilegeDetailFromOriginalId(apimToken, merchantOriginalId = merchantOriginalId)
    }

    override fun getPrivilegeDetailList(apimToken: String, privilegeIds: String, language: String): Single<PrivilegeDetailsResponse> {
        return api.getPrivilegeDetails(apimToken, "privilege", privilegeIds, "original_id,content_type,article_category,tags,thumb,create_date,update_date,discount_info,card_type,campaign_code,campaign_type,redeem_point,detail,info,show_redeem_button,thumb_list,product_id,term_and_condition,info", language)
    }

    override fun getPrivilegeDetailListByMerchantId(apimToken: String, merchantId: String, language: String): Single<MerchantDetailExpandPrivilegeResponse> {
        // Fields and language are passed by name, and the field list asks for privilege_list along
        // with the merchant's own fields.
        return api.getMerchantDetailExpandPrivilege(apimToken, merchantId, fields = "thumb_list,expire_date,enable_date,privilege_list,gallery,discount_info,campaign_type,redeem_point,campaign_code,article_category,info,show_redeem_button,card_type,term_and_condition,info", language = language)
    }
}
