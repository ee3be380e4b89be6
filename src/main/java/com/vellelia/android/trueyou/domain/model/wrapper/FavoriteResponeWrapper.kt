/*
 * Groups two nullable favorite lists with a favorite id string.
 */
package com.vellelia.android.trueyou.domain.model.wrapper

import com.vellelia.android.trueyou.domain.model.FavoriteModel

/**
 * Only listFavoriteId has no default and must be passed.
 */
data class FavoriteResponeWrapper(
        val favoriteItemList: List<FavoriteModel>? = null,
        val favoriteSevenCouponFilter: List<FavoriteModel>? = null,
        val listFavoriteId: String
)
