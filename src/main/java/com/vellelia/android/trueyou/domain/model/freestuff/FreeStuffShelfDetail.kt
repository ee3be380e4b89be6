/*
 * Describes a shelf together with its items. Free-stuff items and gift items sit in two separate
 * nullable lists.
 */
package com.vellelia.android.trueyou.domain.model.freestuff

import com.vellelia.android.trueyou.common.FreeStuffType

data class FreeStuffShelfDetail(
        var id: String = "",
        var isActive: Boolean = false,
        var title: String = "",
        var type: FreeStuffType? = null,
        var shelfList: List<FreeStuffModel>? = null,
        var giftShelfList: List<FreeGiftModel>? = null
)
