/*
 * Contract for loading the user's true card info with an access token.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.TrueCardInfo
import io.reactivex.Single

interface GetTrueCardUseCase {
    fun execute(accessToken: String) : Single<TrueCardInfo>
}
