/*
 * Callbacks from SeeMoreAdapter for a tapped item and for whether filtering found nothing.
 */
package com.vellelia.android.trueyou.ui.truepoint.adapter

import com.vellelia.android.trueyou.domain.model.ShelfModel

interface SeeMoreItemListener {

    fun onItemSelected(item: ShelfModel)

    fun onItemNotFound(isShow: Boolean)
}
