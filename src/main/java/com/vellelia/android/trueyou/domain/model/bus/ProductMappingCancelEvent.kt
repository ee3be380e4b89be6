/*
 * Signal-only event: its Unit field holds no data, so all instances are equal.
 */
package com.vellelia.android.trueyou.domain.model.bus

data class ProductMappingCancelEvent(
    var productMappingCancel: Unit = Unit
)
