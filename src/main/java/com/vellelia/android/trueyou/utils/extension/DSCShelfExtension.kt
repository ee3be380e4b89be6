package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.common.FavoriteItemType
import com.vellelia.android.trueyou.domain.model.DSCShelfModel
import com.vellelia.android.trueyou.domain.model.FavoriteModel

/**
 * The favourite flag comes from the caller, not the shelf item. A null type is passed to
 * tranValueOf as "".
 */
fun DSCShelfModel.applyToFavoriteModel(
    isFavorite: Boolean
): FavoriteModel {
    return FavoriteModel(
        id = this.id,
        titleName = this.titleName,
        detail = this.detail,
        isFav = isFavorite,
        imageInfo = this.imageInfo,
        publishDate = this.publishDate,
        expireDate = this.expireDate,
        type = FavoriteItemType.tranValueOf(this.type?.mValue ?: "")
    )
}
