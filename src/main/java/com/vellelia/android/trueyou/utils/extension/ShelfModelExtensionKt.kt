/*
 * Converts shelf entries into two display models: a filtered list of DSC shelf models and a single
 * free-stuff model. Both conversions copy fields one by one into newly built objects through apply
 * blocks, and they only read from the source entries.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.ShelfModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffModel

fun List<ShelfModel>.toDSCShelfModelList(): List<DSCShelfModel> {
    val list= mutableListOf<DSCShelfModel>()

    for (data in this) {
        // Only merchant, privilege and article shelves are kept. Any other type is dropped, so the
        // result keeps input order but can be shorter than the input, or empty.
        if (data.type == DSCShelfType.MERCHANT
            || data.type == DSCShelfType.PRIVILEGE
            || data.type == DSCShelfType.ARTICLE) {

            val dscShelfModel = DSCShelfModel().apply {
                this.id = data.id
                this.titleName = data.titleName
                this.imageIcon = data.imageIcon
                this.detail = data.detail
                this.imageInfo = data.imageInfo
                this.isFavorite = data.isFavorite
                this.isWeMall =  data.isWeMall
                this.type = data.type
                this.publishDate = data.publishDate
                this.expireDate = data.expireDate
                this.shelfId = data.shelfId
                this.shelfName = data.shelfName
            }
            list.add(dscShelfModel)
        }
    }
    return list
}

/**
 * Here titleName becomes title and shelvesRedeemPoint becomes redeemPoint. Any field not assigned
 * keeps whatever FreeStuffModel() sets.
 */
fun ShelfModel.toFreeStuffModel(): FreeStuffModel {
    val freeStuffModel = FreeStuffModel().apply {
        this.id = this@toFreeStuffModel.id
        this.title = this@toFreeStuffModel.titleName
        this.detail = this@toFreeStuffModel.detail
        this.imageInfo = this@toFreeStuffModel.imageInfo
        this.redeemPoint = this@toFreeStuffModel.shelvesRedeemPoint
        this.isFavourite = this@toFreeStuffModel.isFavorite
        this.isWeMall = this@toFreeStuffModel.isWeMall
        this.shelfId = this@toFreeStuffModel.shelfId
        this.shelfName = this@toFreeStuffModel.shelfName
    }
    return freeStuffModel
}
