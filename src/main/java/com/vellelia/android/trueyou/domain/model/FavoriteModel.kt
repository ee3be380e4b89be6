package com.vellelia.android.trueyou.domain.model

import com.vellelia.android.trueyou.common.FavoriteItemType

/**
 * One favorite of the user. The constructor takes the favorite flag as isFavorite and keeps it in
 * dscFavoriteIsFavorite.
 */
class FavoriteModel(
    var contentFavoriteId: Long = 0L,
    var dscFavoriteId: String = "",
    var dscFavoriteTitle: String = "",
    var dscFavoriteDetail: String = "",
    isFavorite: Boolean = false,
    var dscFavoriteImageInfo: ImageInfo = ImageInfo(),
    var dscFavoriteExpireTs: String = "",
    var dscFavoriteExpireDate: String = "",
    var dscFavoriteType: FavoriteItemType = FavoriteItemType.OTHER,
    var dscCondition: String = "",
    var dscRedeemPoint: String = "",
    var dscTermAndCondition: String = ""
) {
    var dscFavoriteIsFavorite: Boolean = isFavorite
}
