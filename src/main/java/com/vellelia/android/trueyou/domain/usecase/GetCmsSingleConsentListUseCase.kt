/*
 * Declares a single-result use case that returns the consent list for a given shelf id.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.consent.CmsConsentModel

abstract class GetCmsSingleConsentListUseCase : SingleUseCase<GetCmsSingleConsentListUseCase.Parameters, List<CmsConsentModel>> {

    class Parameters(val shelfId: String)

}
