/*
 * Maps the merchant config response to its model: originalId is appended directly to the review
 * URL, and a null visible flag reads as false.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.merchantDetail.MerchantDetailConfigResponse
import com.vellelia.android.trueyou.domain.model.MerchantDetailConfigModel

fun MerchantDetailConfigResponse.toMerchantDetailConfigModel(originalId: String): MerchantDetailConfigModel {
    return MerchantDetailConfigModel(
        this.merchantReviewUrl + originalId,
        this.visible ?: false
    )
}
