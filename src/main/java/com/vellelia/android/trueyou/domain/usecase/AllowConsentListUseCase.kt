/*
 * Declares the consent-granting use case, whose parameters carry a token source and the purpose
 * ids to allow.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.ObservableSource

abstract class AllowConsentListUseCase : CompletableUseCase<AllowConsentListUseCase.Parameters> {
    class Parameters(val accessToken: ObservableSource<String>, val purposeIdList: List<String>)
}
