/*
 * Loads the user's consent list by pairing the access token with the SSO id, then calling the
 * consent API with both and mapping the response into consent models.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.TrueIdConsentApiService
import com.vellelia.android.trueyou.domain.model.consent.UserConsentModel
import com.vellelia.android.trueyou.utils.extension.toUserConsentModelList
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetUserConsentListUseCaseImpl(
    private val trueIdConsentApiService: TrueIdConsentApiService,
    private val getSsoIdUseCase: GetSsoIdUseCase
) : GetUserConsentListUseCase() {

    override fun invoke(parameters: Parameters): Single<List<UserConsentModel>> {
        // fromObservable needs exactly one token: an empty source fails with
        // NoSuchElementException and more than one with IllegalArgumentException. An error from
        // either zipped source fails the result.
        return Single.fromObservable(parameters.accessToken)
            .zipWith(getSsoIdUseCase.execute(), BiFunction<String, String, Pair<String, String>> { accessToken, ssoId -> Pair(accessToken, ssoId) })
            .flatMap { (accessToken, ssoId) ->
                trueIdConsentApiService.getUserConsentList(
                    accessToken,
                    ssoId
                ).map { response ->
                    response.toUserConsentModelList()
                }
            }
    }
}
