/*
 * Turns a merchant detail into a merchant-type favorite entry. It reuses the id, title and image,
 * leaves the detail and both expiry fields empty, and takes the favorite flag from the caller.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.common.FavoriteItemType
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel

fun MerchantDetailModel.applyToFavoriteModel(isFavorite: Boolean) =
        FavoriteModel(dscFavoriteId = merchantId,
                dscFavoriteTitle = merchantTitle,
                dscFavoriteDetail = "",
                isFavorite = isFavorite,
                dscFavoriteImageInfo = merchantInfo,
                dscFavoriteExpireTs = "",
                dscFavoriteExpireDate = "",
                dscFavoriteType = FavoriteItemType.MERCHANT)
