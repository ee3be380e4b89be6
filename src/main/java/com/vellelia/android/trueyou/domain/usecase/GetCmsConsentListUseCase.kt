/*
 * Declares a single-result use case that takes a shelf id and yields a consent settings model
 * paired with that shelf's consent list.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.consent.CmsConsentModel
import com.vellelia.android.trueyou.domain.model.consent.CmsConsentSettingModel

abstract class GetCmsConsentListUseCase : SingleUseCase<GetCmsConsentListUseCase.Parameters, Pair<CmsConsentSettingModel, List<CmsConsentModel>>> {

    class Parameters(val shelfId: String)

}
