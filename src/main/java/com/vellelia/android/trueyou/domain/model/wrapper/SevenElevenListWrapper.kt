/*
 * Pairs the apimTokem string with a coupon list response that stays null until assigned.
 */
package com.vellelia.android.trueyou.domain.model.wrapper

import com.vellelia.android.trueyou.api.response.MySevenElevenCoupons.MySevenElevenCouponResponse

data class SevenElevenListWrapper(var apimTokem: String = "",
                                  var listData: MySevenElevenCouponResponse? = null)
