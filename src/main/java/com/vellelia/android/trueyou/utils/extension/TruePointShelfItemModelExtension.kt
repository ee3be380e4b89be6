/*
 * Maps a TruePoint shelf item into a ShelfModel through two overloads that copy the same campaign,
 * text, image and type fields with empty-string defaults. They differ in the extra data. The first
 * records the shelf id and name and always clears isWeMall. The second leaves the shelf id and
 * name unset and sets isWeMall from the merchant title.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.ShelfModel
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointShelfItemModel

/**
 * This is compared against a lowercased merchant title, so it must itself stay lowercase to ever
 * match.
 */
const val WEMALL: String = "wemall"

fun TruePointShelfItemModel.applyToModel(shelfId: String = "", shelfName: String = ""): ShelfModel {
    val result = ShelfModel()
    result.shelvesOriginalId = this.originalId ?: ""
    result.shelvesRedeemPoint = this.redeemPoint ?: ""
    result.shelvesCampaignCode = this.campaignCode ?: ""
    result.shelvesCampaignType = CampaignType.tranValueOf(this.campaignType ?: "")
    // slugs is copied as it is, with no null fallback, unlike the string fields around it.
    result.slugs = this.articleCategory
    result.id = this.id ?: ""
    result.titleName = this.title ?: ""
    result.detail = this.detail ?: ""
    // The arguments are positional, so their order must match ImageInfo's parameters. The fourth
    // is always "" (not read from thumbList).
    result.imageInfo = ImageInfo(this.thumbList?.thumbnail ?: "",
            this.thumbList?.banner ?: "", this.thumbList?.highlight ?: "", "",
            this.thumbList?.logoS ?: "", this.thumbList?.logoM ?: "")
    result.publishDate = this.publishDate ?: ""
    result.isWeMall = false
    result.type = DSCShelfType.tranValueOf(this.contentType ?: "")
    result.shelfId = shelfId
    result.shelfName = shelfName

    return result
}

fun TruePointShelfItemModel.applyToModel(merchantTitle: String?): ShelfModel {
    val result = ShelfModel()
    result.shelvesOriginalId = this.originalId ?: ""
    result.shelvesRedeemPoint = this.redeemPoint ?: ""
    result.shelvesCampaignCode = this.campaignCode ?: ""
    result.shelvesCampaignType = CampaignType.tranValueOf(this.campaignType ?: "")
    result.slugs = this.articleCategory
    result.id = this.id ?: ""
    result.titleName = this.title ?: ""
    result.detail = this.detail ?: ""
    result.imageInfo = ImageInfo(this.thumbList?.thumbnail ?: "",
            this.thumbList?.banner ?: "", this.thumbList?.highlight ?: "", "",
            this.thumbList?.logoS ?: "", this.thumbList?.logoM ?: "")
    result.publishDate = this.publishDate ?: ""
    // This matches only an exact "wemall" regardless of case: "WeMall" gives true, while "WeMall
    // Store" or null gives false.
    result.isWeMall = merchantTitle?.toLowerCase()?.equals(WEMALL) == true
    // Unlike the first overload, shelfId and shelfName are not set here, so they keep the values
    // ShelfModel starts with.
    result.type = DSCShelfType.tranValueOf(this.contentType ?: "")

    return result
}
