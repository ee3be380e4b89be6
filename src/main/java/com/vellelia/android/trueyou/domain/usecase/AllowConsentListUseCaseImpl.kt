/*
 * Grants consent for a list of purposes. It waits for an access token and the SSO id together,
 * then sends one request holding an item per purpose id.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.TrueIdConsentApiService
import com.vellelia.android.trueyou.api.response.consent.trueid.userconsent.AllowConsentItem
import com.vellelia.android.trueyou.api.response.consent.trueid.userconsent.AllowConsentListRequest
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class AllowConsentListUseCaseImpl(private val trueIdConsentApiService: TrueIdConsentApiService,
                                  private val getSsoIdUseCase: GetSsoIdUseCase) : AllowConsentListUseCase() {

    override fun invoke(parameters: Parameters): Completable {
        // Single.fromObservable needs the token source to emit exactly one value. An empty source,
        // or one that emits several values, makes the Single fail.
        return Single.fromObservable(parameters.accessToken)
                .zipWith(getSsoIdUseCase.execute(), BiFunction { accessToken: String, ssoId: String ->
                    accessToken to ssoId
                })
                .flatMapCompletable {
                    // Each purpose id becomes one AllowConsentItem, so an empty purposeIdList
                    // still sends a request with no items.
                    trueIdConsentApiService.allowConsentList(it.first,
                            it.second,
                            parameters.purposeIdList.map { AllowConsentItem(it)}
                                    .let { AllowConsentListRequest(it)}
                    )
                }
    }

}
