/*
 * Copies a shelf item into a favourite model that carries the caller's favourite flag.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.common.FavoriteItemType
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.FavoriteModel

fun DSCShelfModel.applyToFavoriteModel(
    isFavorite: Boolean
): FavoriteModel {
    // The item's publishDate fills dscFavoriteExpireTs and its expireDate fills
    // dscFavoriteExpireDate. A null type sends an empty string to tranValueOf.
    return FavoriteModel(
        dscFavoriteId = this.id,
        dscFavoriteTitle = this.titleName,
        dscFavoriteDetail = this.detail,
        isFavorite = isFavorite,
        dscFavoriteImageInfo = this.imageInfo,
        dscFavoriteExpireTs = this.publishDate,
        dscFavoriteExpireDate = this.expireDate,
        dscFavoriteType = FavoriteItemType.tranValueOf(this.type?.mValue ?: "")
    )
}
