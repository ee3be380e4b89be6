/*
 * Turns a collection-points consent response into consent models, one per purpose and in order; a
 * null purposes list gives an empty list.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.consent.trueid.collectionpoints.CollectionPointsConsentListResponse
import com.vellelia.android.trueyou.api.response.consent.trueid.collectionpoints.Purpose
import com.vellelia.android.trueyou.domain.model.consent.CollectionPointsConsentModel

fun CollectionPointsConsentListResponse.toCollectionPointsConsentModelList(): List<CollectionPointsConsentModel> {
    return this.purposes?.map {
        it.toCollectionPointsConsentModel()
    } ?: emptyList()
}

/**
 * The purpose label is stored as purposeSlug, and a null id or label becomes an empty string.
 */
fun Purpose.toCollectionPointsConsentModel(): CollectionPointsConsentModel {
    return CollectionPointsConsentModel(
        id = this.id ?: "",
        purposeSlug = this.label ?: ""
    )
}
