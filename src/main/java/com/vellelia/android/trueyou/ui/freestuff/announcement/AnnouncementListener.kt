/*
 * Callback the adapter invokes with the tapped row's model.
 */
package com.vellelia.android.trueyou.ui.freestuff.announcement

import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel

interface AnnouncementListener {
    fun onItemClick(freeGiftModel: FreeGiftModel)
}
