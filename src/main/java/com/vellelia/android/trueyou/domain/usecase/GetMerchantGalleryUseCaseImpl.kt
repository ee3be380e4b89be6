/*
 * Loads a merchant gallery in two steps: it fetches an APIM token, then uses it to request the
 * gallery and converts the response with applyToUse. The request starts only after the token
 * arrives. A token or request error fails the returned Single.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository
import com.vellelia.android.trueyou.utils.extension.applyToUse
import io.reactivex.Single

class GetMerchantGalleryUseCaseImpl(private val apimTokenUseCase: GetApimTokenUseCase
                                    , private val merchantApiRepository: MerchantApiRepository)
    : GetMerchantGalleryUseCase {

    override fun execute(galleryId: String): Single<List<String>> = apimTokenUseCase.execute()
            .flatMap { apimToken ->
                merchantApiRepository
                        .getMerchantGallery(apimToken, galleryId)
                        .map { response ->
                            response.applyToUse()
                        }
            }
}
