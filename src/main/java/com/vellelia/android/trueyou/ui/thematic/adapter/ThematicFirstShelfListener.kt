/*
 * A callback interface that receives the shelf model a user tapped.
 */
package com.vellelia.android.trueyou.ui.thematic.adapter

import com.vellelia.android.trueyou.domain.model.DSCShelfModel

interface ThematicFirstShelfListener {
    fun onItemSelected(itemDSCShelf: DSCShelfModel)
}
