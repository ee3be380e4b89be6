/*
 * Declares a use case that takes an access token as an Observable and returns the
 * collection-points consent list.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.consent.CollectionPointsConsentModel
import io.reactivex.Observable

abstract class GetCollectionPointsConsentListUseCase :
    SingleUseCase<GetCollectionPointsConsentListUseCase.Parameters, List<CollectionPointsConsentModel>> {
    class Parameters(val accessToken: Observable<String>)
}
