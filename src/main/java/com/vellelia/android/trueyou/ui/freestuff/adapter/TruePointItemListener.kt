/*
 * FreeStuffShelfAdapter implements this callback and hands it to each row's FreeStuffItemAdapter
 * to receive item selections with their type.
 */
package com.vellelia.android.trueyou.ui.freestuff.adapter

import com.vellelia.android.trueyou.common.FreeStuffType
import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffModel

interface TruePointItemListener {
    fun onTruePointItemSelected(type: FreeStuffType, item: FreeStuffModel)
}
