/*
 * Use case contract returning a user's consent list; the access token arrives as an Observable
 * that is read on subscription.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.consent.UserConsentModel
import io.reactivex.Observable

abstract class GetUserConsentListUseCase : SingleUseCase<GetUserConsentListUseCase.Parameters, List<UserConsentModel>> {

    class Parameters(val accessToken: Observable<String>)
}
