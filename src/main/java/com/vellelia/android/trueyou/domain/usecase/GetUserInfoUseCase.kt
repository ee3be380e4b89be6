/*
 * Contract for loading the user's info model with an access token.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.UserInfoModel
import io.reactivex.Single

interface GetUserInfoUseCase {

    fun execute(accessToken: String): Single<UserInfoModel>

}
