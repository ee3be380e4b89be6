/*
 * A discover list item of shops, tagged SHOP_LIST_TYPE and marked as either popular or
 * recommended.
 */
package com.vellelia.android.trueyou.domain.model

import com.vellelia.android.trueyou.common.DiscoverShelfType

class ShopListModel(val type: Type, val shopModelList: List<ShopModel>) : DiscoverItem(DiscoverShelfType.SHOP_LIST_TYPE) {
    enum class Type {
        POPULAR,
        RECOMMENDED
    }
}
