/*
 * Receives the shelf item tapped in ItemShelfAdapter, already tagged with its shelf.
 */
package com.vellelia.android.trueyou.ui.truepoint.adapter

import com.vellelia.android.trueyou.domain.model.ShelfModel

interface ItemShelfItemListener {
    fun onItemSelected(item: ShelfModel)
}
