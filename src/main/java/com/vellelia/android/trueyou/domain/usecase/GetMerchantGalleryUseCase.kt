/*
 * Contract for loading a merchant gallery's string entries by gallery ID.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface GetMerchantGalleryUseCase {
    fun execute(galleryId: String): Single<List<String>>
}
