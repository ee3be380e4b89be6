/*
 * Declares a use case that loads TrueBonus details from an access token and a login flag.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.TrueBonusDetailsModel
import io.reactivex.Single

interface GetTrueBonusDetailListUseCase {

    fun execute(accessToken: String,isLogIn :Boolean): Single<TrueBonusDetailsModel>

}
