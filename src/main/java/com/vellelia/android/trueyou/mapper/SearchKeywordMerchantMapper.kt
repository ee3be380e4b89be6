/*
 * Turns a keyword-merchant search response into a SearchMerchantModel. mapToUse reads the paging
 * fields and hands the data list to mapToSearchModel, which builds one merchant model per item and
 * calls getPrivilegeList for that merchant's privileges. Missing strings become empty and missing
 * images become a default ImageInfo, so a null response yields an empty result instead of failing.
 */
package com.vellelia.android.trueyou.mapper

import com.vellelia.android.trueyou.api.response.searchkeywordmerchant.DataItem
import com.vellelia.android.trueyou.api.response.searchkeywordmerchant.SearchKeywordMerchantResponse
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.SearchKeywordMerchantModel
import com.vellelia.android.trueyou.domain.model.SearchKeywordPrivilegeModel
import com.vellelia.android.trueyou.domain.model.SearchMerchantModel
import com.vellelia.android.trueyou.utils.extension.getCardType
import com.vellelia.android.trueyou.utils.extension.toImageInfo

class SearchKeywordMerchantMapper {
    companion object {
        /**
         * Every privilege gets its parent merchant's id, and entries are dropped in two passes.
         * The first pass removes null entries and ones with a null or empty id. After mapping, a
         * second pass keeps a privilege only if its campaign type is POINT or its card type is
         * non-empty. For example, a POINT privilege with no card type is kept, while a non-POINT
         * one without a card type is removed.
         */
        private fun getPrivilegeList(merchantItem: DataItem?): List<SearchKeywordPrivilegeModel> {

            val merchantId = merchantItem?.id ?: ""
            // A missing merchant or missing privilege list gives an empty list.
            val privilegeList = merchantItem?.privilegeList ?: return listOf()
            return privilegeList.filterNotNull().filter { !it.id.isNullOrEmpty() }
                    .map {
                        SearchKeywordPrivilegeModel(
                                it.id ?: "",
                                merchantId,
                                it.title ?: "",
                                CampaignType.tranValueOf(it.campaignType
                                        ?: ""),
                                it.cardType.getCardType())
                    }
                    .filter {
                        it.searchPrivilegeCampaignType == CampaignType.POINT ||
                                !it.searchPrivilegeCardType.isNullOrEmpty()
                    }
        }
        /**
         * A null list maps to an empty list, but null items inside it are not dropped. Each one
         * becomes a merchant with an empty id and title, a default image and no privileges.
         */
        private fun mapToSearchModel(listDataItem: List<DataItem?>?): List<SearchKeywordMerchantModel> {
            return listDataItem?.map {

                       val id = it?.id ?: ""
                       // The check ignores case, so "y" and "Y" both count as point-and-pay, while
                       // any other value, including null, gives false.
                       val isPointAndPay = it?.pointAndPay?.toUpperCase() == "Y"
                       val title = it?.title ?: ""
                       val imageInfo = it?.thumbList?.toImageInfo()
                       val privilegeList: List<SearchKeywordPrivilegeModel>  = getPrivilegeList(it)

                       SearchKeywordMerchantModel(
                               id
                               , title
                               , imageInfo ?: ImageInfo()
                               , isPointAndPay
                               , privilegeList)

                   } ?: listOf<SearchKeywordMerchantModel>()


        }

        fun mapToUse(merchantResponse: SearchKeywordMerchantResponse?): SearchMerchantModel {

            val nextPage = merchantResponse?.nextPage ?: ""
            val page = merchantResponse?.total ?: 0
            val listSearchMerchant = mapToSearchModel(merchantResponse?.data)

            return SearchMerchantModel(
                    nextPage
                    , page
                    , listSearchMerchant
            )
        }

    }
}
