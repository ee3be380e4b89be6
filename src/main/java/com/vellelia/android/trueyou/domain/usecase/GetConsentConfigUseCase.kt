/*
 * Declares a use case that returns the consent configuration model for a requested consent type.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.consent.firebase.ConsentType
import com.vellelia.android.trueyou.domain.model.consent.ConsentConfigModel

abstract class GetConsentConfigUseCase : SingleUseCase<GetConsentConfigUseCase.Parameters, ConsentConfigModel> {

    class Parameters(val consentType: ConsentType)

}
