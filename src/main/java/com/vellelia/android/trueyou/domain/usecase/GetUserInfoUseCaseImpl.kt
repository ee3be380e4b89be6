package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.ErrorResponse
import com.vellelia.android.trueyou.api.response.userinfo.CustomerInfoResponse
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.data.repository.api.UserInfoApiRepository
import com.vellelia.android.trueyou.domain.model.UserInfoModel
import com.vellelia.android.trueyou.domain.model.error.TrueYouError
import com.vellelia.android.trueyou.utils.extension.mapInfoUser
import h.b.u
import h.b.h0.a_2

/**
 * Fetches customer info with the access token and maps it with mapInfoUser. Error bodies become
 * TrueYouError.
 */
class GetUserInfoUseCaseImpl(private val userInfoApiRepository: UserInfoApiRepository) : GetUserInfoUseCase {

    /**
     * These are matched as exact strings against the error field. A match becomes USER_NON_MAPPING
     * carrying that same code.
     */
    private val LIST_ERROR_CODE_USER_NON_MAP =
            listOf(
                    "170201",
                    "170202",
                    "170203"
            )

    override fun execute(accessToken: String): u<UserInfoModel> {
        return userInfoApiRepository.getUserInfo(accessToken)
                .y(a_2.c())
                .s(a_2.c())
                .l { response ->
                    if (response.e()) {
                        u.q(response.a())
                    } else {
                        response.d()?.let { qbody ->
                            val errorResponse = ErrorResponse(qbody.string())
                            if (errorResponse.error in LIST_ERROR_CODE_USER_NON_MAP) { // user non map
                                u.i<CustomerInfoResponse>(TrueYouError(ErrorCodeType.USER_NON_MAPPING, errorResponse.error ?: ""))
                            } else { // other code
                                // A missing or non-numeric code falls back to response.b(). For
                                // example, "170299" gives 170299, and "abc" gives response.b().
                                val errorCodeFromService = errorResponse.error?.toIntOrNull()
                                        ?: response.b()
                                u.i<CustomerInfoResponse>(TrueYouError(ErrorCodeType.OTHER_ERROR_FROM_TYC, errorCodeFromService.toString()))
                            }
                        }
                    }
                }
                .r { customerInfoResponse -> customerInfoResponse.mapInfoUser() }
    }


}
