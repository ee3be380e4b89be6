/*
 * Turns a token stream supplied by the caller into one request for the collection-points consent
 * list and maps the response into models.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.TrueIdConsentApiService
import com.vellelia.android.trueyou.domain.model.consent.CollectionPointsConsentModel
import com.vellelia.android.trueyou.utils.extension.toCollectionPointsConsentModelList
import io.reactivex.Single

class GetCollectionPointsConsentListUseCaseImpl(
        private val trueIdConsentApiService: TrueIdConsentApiService
) : GetCollectionPointsConsentListUseCase() {
    override fun invoke(parameters: Parameters): Single<List<CollectionPointsConsentModel>> {
        // Single.fromObservable takes the one token the stream emits. It signals an error if the
        // stream completes empty or emits more than one token, and in either case no request is
        // made.
        return Single.fromObservable(parameters.accessToken)
                .flatMap { accessToken ->
                    trueIdConsentApiService.getCollectionPointsConsentList(accessToken = accessToken)
                }
                .map { collectionPointsConsentListResponse -> collectionPointsConsentListResponse.toCollectionPointsConsentModelList() }
    }
}
