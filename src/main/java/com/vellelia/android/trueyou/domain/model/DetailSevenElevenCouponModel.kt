/*
 * Data holder for a coupon's how-to, condition and terms text, empty by default.
 */
package com.vellelia.android.trueyou.domain.model

data class DetailSevenElevenCouponModel(var howto: String = "",
                                        var condition: String = "",
                                        var termAndCondition: String = ""
)
