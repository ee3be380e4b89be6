/*
 * Callbacks FreeGiftAdapter fires with a card's gift: one for the announcement icon, one for card
 * or join taps.
 */
package com.vellelia.android.trueyou.ui.freestuff.adapter

import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel

interface FreeGiftItemListener {
    fun onAnnouncement(content: FreeGiftModel)
    fun onJoinCampaign(content: FreeGiftModel)
}
