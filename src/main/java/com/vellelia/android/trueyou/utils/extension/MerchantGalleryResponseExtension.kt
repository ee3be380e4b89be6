/*
 * Maps gallery media to URLs, dropping null entries and turning null URLs into empty strings.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.merchantGallery.MerchantGalleryResponse

fun MerchantGalleryResponse.applyToUse(): List<String>{
    return this.data?.mediaList?.filterNotNull()?.map {
        it.url ?: ""
    } ?: listOf()
}
