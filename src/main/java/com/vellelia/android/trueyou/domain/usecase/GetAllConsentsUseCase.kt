/*
 * Abstract use case that maps an access-token Observable plus a consent configuration to an
 * AllConsentsModel; Parameters bundles both inputs.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.consent.AllConsentsModel
import com.vellelia.android.trueyou.domain.model.consent.ConsentConfigModel
import io.reactivex.Observable

abstract class GetAllConsentsUseCase : SingleUseCase<GetAllConsentsUseCase.Parameters, AllConsentsModel> {
    class Parameters(val accessToken: Observable<String>, val consentConfigModel: ConsentConfigModel)
}
