/*
 * Callbacks that a host implements to hear of item taps inside shelves and of see-more taps on a
 * whole shelf.
 */
package com.vellelia.android.trueyou.ui.truepoint.adapter

import com.vellelia.android.trueyou.domain.model.ShelfModel
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointShelvesModel

interface TruePointsShelfItemListener {

    fun onItemSelected(item: ShelfModel)

    fun onSeeMoreClicked(shelf: TruePointShelvesModel)

}
