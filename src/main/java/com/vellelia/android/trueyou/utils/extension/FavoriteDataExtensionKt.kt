/*
 * Converts favorites between three forms: a JSON payload string, the FavoriteData record and
 * FavoriteModel. Parsing reads each field by key from a Gson JsonObject, and serializing writes
 * the record back with Gson, so a round trip only works while the written property names match the
 * keys read here. An empty payload maps to the all-empty default record, and record-to-model
 * conversion always marks the item as a favorite.
 */
package com.vellelia.android.trueyou.utils.extension

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.vellelia.android.trueyou.common.FavoriteItemType
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.database.FavoriteData

fun String.applyFromFavoriteDataPayLoad(): FavoriteData {
    // Only a zero-length string takes the default path; blank or whitespace text still goes to the
    // parser.
    return if (this.isEmpty()) {
        getFavoriteDataDefault()
    } else {
        // Gson throws JsonSyntaxException here when the text is not valid JSON.
        val jsonObject = Gson().fromJson(this, JsonObject::class.java)
        // The first constructor argument is null in each FavoriteData created in this file.
        FavoriteData(
            null,
            contentFavoriteId = jsonObject.getValueLong("contentFavoriteId"),
            contentId = jsonObject.getValueString("contentId"),
            contentType = jsonObject.getValueString("contentType"),
            contentTitle = jsonObject.getValueString("contentTitle"),
            contentDetail = jsonObject.getValueString("contentDetail"),
            contentCreateDateTs = jsonObject.getValueLong("contentCreateDateTs"),
            contentExpireDate = jsonObject.getValueString("contentExpireDate"),
            contentImageLogoSmall = jsonObject.getValueString("contentImageLogoSmall"),
            contentImageLogoMiddle = jsonObject.getValueString("contentImageLogoMiddle"),
            contentImageThumbnail = jsonObject.getValueString("contentImageThumbnail"),
            contentImageBanner = jsonObject.getValueString("contentImageBanner"),
            contentImageHighLight = jsonObject.getValueString("contentImageHighLight"),
            contentCondition = jsonObject.getValueString("contentCondition"),
            contentRedeemPoint = jsonObject.getValueString("contentRedeemPoint"),
            contentTermAndCondition = jsonObject.getValueString("contentTermAndCondition")
        )
    }
}


/**
 * Produces the payload text that applyFromFavoriteDataPayLoad reads back.
 */
fun FavoriteData.applyToDataPayLoad(): String {
    return Gson().toJson(this)
}


fun FavoriteData.applyToFavoriteModel(): FavoriteModel {
    // The stored type text is turned back into a FavoriteItemType through tranValueOf, and
    // isFavorite is fixed to true for every converted record.
    return FavoriteModel(
        this.contentFavoriteId,
        dscFavoriteId = this.contentId,
        dscFavoriteTitle = this.contentTitle,
        dscFavoriteDetail = this.contentDetail,
        isFavorite = true,
        dscFavoriteImageInfo = ImageInfo(
            thumbnail = this.contentImageThumbnail,
            banner = this.contentImageBanner,
            logoSmall = this.contentImageLogoSmall,
            logoMiddle = this.contentImageLogoMiddle
        ),
        dscFavoriteExpireTs = this.contentCreateDateTs.toString(),
        dscFavoriteExpireDate = this.contentExpireDate,
        dscFavoriteType = FavoriteItemType.tranValueOf(this.contentType),
        dscCondition = this.contentCondition,
        dscRedeemPoint = this.contentRedeemPoint,
        dscTermAndCondition = this.contentTermAndCondition
    )
}

/**
 * Converts each record in order; an empty list gives an empty list.
 */
fun List<FavoriteData>.applyToList(): List<FavoriteModel> {
    return arrayListOf<FavoriteModel>().apply {
        this@applyToList.forEach {
            this.add(it.applyToFavoriteModel())
        }
    }
}

fun getFavoriteDataDefault(): FavoriteData {
    // Zero for numeric fields and empty text for the rest; the parser returns this when the
    // payload is empty.
    return FavoriteData(
        null,
        contentFavoriteId = 0,
        contentId = "",
        contentType = "",
        contentTitle = "",
        contentDetail = "",
        contentCreateDateTs = 0,
        contentExpireDate = "",
        contentImageLogoSmall = "",
        contentImageLogoMiddle = "",
        contentImageThumbnail = "",
        contentImageBanner = "",
        contentImageHighLight = "",
        contentCondition = "",
        contentRedeemPoint = "",
        contentTermAndCondition = ""
    )
}
