package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.consent.trueid.userconsent.Purpose
import com.vellelia.android.trueyou.api.response.consent.trueid.userconsent.UserConsentListResponse
import com.vellelia.android.trueyou.domain.model.consent.ConsentStatus
import com.vellelia.android.trueyou.domain.model.consent.UserConsentModel

/**
 * UserConsentList Response Model converter
 */

/**
 * @return Change type from UserConsentListResponse to List of UserConsentModel
 */
fun UserConsentListResponse.toUserConsentModelList(): List<UserConsentModel> {
    val result = ArrayList<UserConsentModel>()

    // A null content gives an empty list. Purposes from every content entry are flattened in
    // order, and a null purposes list counts as none.
    content?.run {
        var purposeList = this.map {
            it?.purposes ?: emptyList()
        }.flatten()

        purposeList.filterNotNull().forEach { purpose ->
            result.add(purpose.toUserConsentModel())
        }
    } ?: kotlin.run {
        return emptyList()
    }

    return result
}

/**
 * @return Change type from Purpose to UserConsentModel
 */
fun Purpose.toUserConsentModel(): UserConsentModel {
    return UserConsentModel(
        id ?: "",
        name ?: "",
        ConsentStatus.valueOf(status ?: "")
    )
}
