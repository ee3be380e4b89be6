package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.consent.ConsentConfigModel
import com.vellelia.android.trueyou.domain.model.consent.ConsentItemModel
import h.b.o_2

abstract class GetSingleConsentUseCase : SingleUseCase<GetSingleConsentUseCase.Parameters, ConsentItemModel> {
    /**
     * accessToken is passed on unchanged, still wrapped, to the user consent lookup.
     */
    class Parameters(val accessToken: o_2<String>,
                     val consentConfigModel: ConsentConfigModel,
                     val requiredAction: String)
}
