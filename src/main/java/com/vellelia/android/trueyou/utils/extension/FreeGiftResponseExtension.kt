/*
 * Converts a free-gift API response into domain models, keeping only entries that have a non-empty
 * id and turning each missing text field into an empty string.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.freeGift.FreeGiftResponse
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel

fun FreeGiftResponse.toListFreeGift(): List<FreeGiftModel> {
    val result = mutableListOf<FreeGiftModel>()
    // A null data list or null entries produce no models, so the result is empty rather than null.
    this.data?.forEach {
        if (it?.id?.isNotEmpty() == true) {
            val freeGiftModel = FreeGiftModel(
                it.id,
                it.title?.ignoreHtmlTag() ?: "",
                it.detail ?: "",
                it.condition ?: "",
                it.termAndCondition ?: "",
                it.publishDate ?: "",
                imageInfo = it.thumbList?.toImageInfoForFreeGift() ?: ImageInfo(),
                winnerMessage = it.winnerMessage ?: "",
                startDate = it.startDate ?: ""
            )
            result.add(freeGiftModel)
        }
    }
    return result
}
