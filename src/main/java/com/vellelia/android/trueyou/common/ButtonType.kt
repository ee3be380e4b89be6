/*
 * Pairs each deal button kind with the string resource used for its label.
 */
package com.vellelia.android.trueyou.common

import com.vellelia.android.trueyou.R

enum class ButtonType(val textResId: Int) {
    LOGIN(R.string.btn_special_deals_login),
    REDEEM(R.string.btn_special_deals_redeem),
    REDEEM_POINT(R.string.btn_special_deals_redeem_point),
    /**
     * Both learn-more kinds share one label, so they differ only by which constant is chosen.
     */
    LEARN_MORE_TRUE(R.string.btn_special_deals_learn_more),
    LEARN_MORE_NON_TRUE(R.string.btn_special_deals_learn_more)
}
