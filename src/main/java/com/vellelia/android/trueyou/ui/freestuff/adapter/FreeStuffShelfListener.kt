/*
 * Callbacks from FreeStuffShelfAdapter for a tap on a shelf's icon, title or see-more button, and
 * for an item tap forwarded from a shelf's row.
 */
package com.vellelia.android.trueyou.ui.freestuff.adapter

import com.vellelia.android.trueyou.common.FreeStuffType
import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffShelfDetail

interface FreeStuffShelfListener {
    fun onSeeMoreClicked(shelf: FreeStuffShelfDetail)
    fun onFreeStuffItemSelected(type: FreeStuffType, item: FreeStuffModel)
}
