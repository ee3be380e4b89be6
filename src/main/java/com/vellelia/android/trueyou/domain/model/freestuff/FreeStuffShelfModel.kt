/*
 * Summarises a shelf with separate English and Thai titles. Its type stays null until it is set.
 */
package com.vellelia.android.trueyou.domain.model.freestuff

import com.vellelia.android.trueyou.common.FreeStuffType

data class FreeStuffShelfModel(
        var id: String = "",
        var isActive: Boolean = false,
        var titleEn: String = "",
        var titleTh: String = "",
        var type: FreeStuffType? = null
)
