/*
 * Declares the single-consent use case. Its parameters are the access token as an Observable, the
 * consent config that supplies the purpose slug and shelf id, and the action that selects CMS
 * content.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.consent.ConsentConfigModel
import com.vellelia.android.trueyou.domain.model.consent.ConsentItemModel
import io.reactivex.Observable

abstract class GetSingleConsentUseCase : SingleUseCase<GetSingleConsentUseCase.Parameters, ConsentItemModel> {
    class Parameters(val accessToken: Observable<String>,
                     val consentConfigModel: ConsentConfigModel,
                     val requiredAction: String)
}
