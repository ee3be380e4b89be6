/*
 * Appends the models produced by DiscoverShelfMapper.mapToUse from the shelf detail items and
 * responses onto the receiver list, changing it in place and returning that same list so calls can
 * be chained.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.shelfDetail.ShelfDetailResponse
import com.vellelia.android.trueyou.domain.model.DiscoverShelfModel
import com.vellelia.android.trueyou.firebase.model.discover.ShelfDetailItem
import com.vellelia.android.trueyou.mapper.DiscoverShelfMapper

fun MutableList<DiscoverShelfModel>.applyToUse(
    listShelfDetailItem: List<ShelfDetailItem>,
    listShelfDetailResponse: List<ShelfDetailResponse>
): MutableList<DiscoverShelfModel> {
    return this.apply {
        addAll(DiscoverShelfMapper.mapToUse(listShelfDetailItem, listShelfDetailResponse))
    }
}
