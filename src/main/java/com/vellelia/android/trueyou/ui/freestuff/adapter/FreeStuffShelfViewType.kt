/*
 * Item view type ids returned by FreeStuffShelfAdapter.getItemViewType. Only TYPE_FREE_GIFT gets a
 * different layout.
 */
package com.vellelia.android.trueyou.ui.freestuff.adapter

enum class FreeStuffShelfViewType(val viewType: Int) {
    TYPE_SEVEN_ELEVEN(0),
    TYPE_TRUE_BONUS(1),
    TYPE_TRUE_POINT(2),
    TYPE_FREE_GIFT(3)
}
