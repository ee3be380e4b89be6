/*
 * Joins deal type values with commas, using only the selected ones, or every item when none is
 * selected.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.domain.model.DealTypeModel

fun List<DealTypeModel>.getDealTypesActive(): String {
    val selectedItems = filter { it.selected }
    return if (selectedItems.isEmpty()) {
        this.joinToString(",") { it.value }
    } else {
        selectedItems.joinToString(",") { it.value }
    }
}
