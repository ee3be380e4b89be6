/*
 * Receives the content card a user tapped in the thematic shelves list.
 */
package com.vellelia.android.trueyou.ui.thematic.adapter

import com.vellelia.android.trueyou.domain.model.DSCShelfModel

interface ThematicShelvesListener {
    fun onItemSelected(item: DSCShelfModel)
}
