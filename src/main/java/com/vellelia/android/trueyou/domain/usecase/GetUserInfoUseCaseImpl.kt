/*
 * Fetches the user's info with an access token and turns the HTTP response into a UserInfoModel or
 * a TrueYouError. The call is subscribed and observed on the io scheduler. A successful body goes
 * through mapInfoUser. A failed one has its error body read into an ErrorResponse, whose code
 * chooses between a USER_NON_MAPPING error and an OTHER_ERROR_FROM_TYC error.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.ErrorResponse
import com.vellelia.android.trueyou.api.response.userinfo.CustomerInfoResponse
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.data.repository.api.UserInfoApiRepository
import com.vellelia.android.trueyou.domain.model.UserInfoModel
import com.vellelia.android.trueyou.domain.model.error.TrueYouError
import com.vellelia.android.trueyou.utils.extension.mapInfoUser
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GetUserInfoUseCaseImpl(private val userInfoApiRepository: UserInfoApiRepository) : GetUserInfoUseCase {

    /**
     * Service codes that mean the user is not mapped. They are matched against ErrorResponse.error
     * as exact strings, so "170201" matches but 170201 with padding would not.
     */
    private val LIST_ERROR_CODE_USER_NON_MAP =
            listOf(
                    "170201",
                    "170202",
                    "170203"
            )

    override fun execute(accessToken: String): Single<UserInfoModel> {
        return userInfoApiRepository.getUserInfo(accessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap { response ->
                    if (response.isSuccessful) {
                        Single.just(response.body())
                    } else {
                        response.errorBody()?.let { errorBody ->
                            val errorResponse = ErrorResponse(errorBody.string())
                            // A null error code is never in the list, so it always takes the other
                            // branch and falls back to the HTTP status.
                            if (errorResponse.error in LIST_ERROR_CODE_USER_NON_MAP) { // user non map
                                Single.error<CustomerInfoResponse>(TrueYouError(ErrorCodeType.USER_NON_MAPPING, errorResponse.error ?: ""))
                            } else { // other code
                                // A missing or non-numeric code falls back to response.code(). For
                                // example, "170299" gives 170299, and "abc" gives response.code().
                                val errorCodeFromService = errorResponse.error?.toIntOrNull()
                                        ?: response.code()
                                Single.error<CustomerInfoResponse>(TrueYouError(ErrorCodeType.OTHER_ERROR_FROM_TYC, errorCodeFromService.toString()))
                            }
                        }
                    }
                }
                .map { customerInfoResponse -> customerInfoResponse.mapInfoUser() }
    }


}
