/*
 * Turns shelves API responses into FAQ and shelf domain models. The two FAQ builders take the
 * shelf title in Thai or English from the setting block, defaulting to empty. They keep only child
 * items of one content type: ARTICLE items titled by their own title, or SHELF items titled by
 * their setting's localized title. applyToModel instead maps every item to a ShelfModel, using
 * empty-string defaults.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.shelves.ShelvesResponse
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.FAQChildrenModel
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.ShelfModel
import com.vellelia.android.trueyou.domain.model.wrapper.ShelvesResponseWrapper

fun ShelvesResponseWrapper.applyToFAQChildrenModel(): FAQChildrenModel{

    val listDsc: MutableList<DSCShelfModel> = mutableListOf()
    this.shelvesResponse?.data?.shelfItems?.forEach {
        // A null content type is passed to tranValueOf as an empty string, and only items that
        // resolve to ARTICLE are kept.
        if(DSCShelfType.tranValueOf(it?.contentType ?: "") == DSCShelfType.ARTICLE){
            listDsc.add(DSCShelfModel(
                id = it?.id ?: "",
                titleName = it?.title ?: ""
            ))
        }
    }

    // Any language other than THAI uses the English title.
    val shelfName = if(this.language == LanguageType.THAI){
        this.shelvesResponse?.data?.setting?.titleTh ?: ""
    }else{
        this.shelvesResponse?.data?.setting?.titleEn ?: ""
    }
    return FAQChildrenModel(
        faqsTitle = shelfName,
        faqsShelfList = listDsc
    )
}

/**
 * this function use for retrive new response nested json shelfChild
 */
fun ShelvesResponse.applyToFAQShelfModel(language: LanguageType): FAQChildrenModel {

    val listDsc: MutableList<DSCShelfModel> = mutableListOf()
    // The content type is translated twice, once to filter and once to store, so every stored type
    // is SHELF.
    this.data?.shelfItems?.filter { DSCShelfType.tranValueOf(it?.contentType ?: "") == DSCShelfType.SHELF }?.forEach {
        listDsc.add(DSCShelfModel(
            id = it?.id ?: "",
            titleName = when(language){
                LanguageType.THAI -> it?.setting?.titleTh ?: ""
                else -> it?.setting?.titleEn ?: ""
            },
            type = DSCShelfType.tranValueOf(it?.contentType ?: "")
        ))
    }

    val shelfName = if(language == LanguageType.THAI){
        this.data?.setting?.titleTh ?: ""
    }else{
        this.data?.setting?.titleEn ?: ""
    }
    return FAQChildrenModel(
        faqsTitle = shelfName,
        faqsShelfList = listDsc
    )
}

fun ShelvesResponse.applyToModel(): MutableList<ShelfModel> {
    val listShelf: MutableList<ShelfModel> = mutableListOf()
    // Null items still produce a ShelfModel with default fields, so the output has one entry per
    // input item.
    this.data?.shelfItems?.forEach {
        val model = ShelfModel()

        model.shelvesOriginalId = it?.originalId ?: ""
        model.shelvesRedeemPoint = it?.redeemPoint ?: ""
        model.shelvesCampaignCode = it?.campaignCode ?: ""
        model.shelvesCampaignType = CampaignType.tranValueOf(it?.campaignType ?: "")
        model.slugs = it?.articleCategory

        model.id = it?.id ?: ""
        model.titleName = it?.title ?: ""
        model.detail = it?.detail ?: ""
        model.type = DSCShelfType.tranValueOf(it?.contentType ?: "")
        // ARTICLE and THEMATIC items use the article thumbnail conversion. All other types use
        // toImageInfo, and a missing thumbList gives an empty ImageInfo.
        model.imageInfo = when(model.type){
            DSCShelfType.ARTICLE, DSCShelfType.THEMATIC -> it?.thumbList?.toImageInfoForArticle() ?: ImageInfo()
            else -> it?.thumbList?.toImageInfo() ?: ImageInfo()
        }
        model.imageIcon = it?.setting?.thematicShelfIcon ?: ""
        model.publishDate = it?.publishDate ?: ""
        model.expireDate = it?.expireDate ?: ""
        // isWeMall is always false for shelves built here.
        model.isWeMall = false

        listShelf.add(model)
    }
    return listShelf
}
