/*
 * Wraps a list of shop models, together with its list type, into a shop list model.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.domain.model.ShopListModel
import com.vellelia.android.trueyou.domain.model.ShopModel

fun List<ShopModel>.toShopListModel(type: ShopListModel.Type): ShopListModel {
    return ShopListModel(type, this)
}
