package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.privilegeDetailFromOriginalId.PrivilegeDetailFromOriginalIdResponse
import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository
import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import h.b.u

class GetPrivilegeDetailFromOriginalIdUseCaseImpl(
    private val apimTokenUseCase: GetApimTokenUseCase,
    private val getPrivilegeDetailUseCase: GetPrivilegeDetailUseCase,
    private val privilegeApiRepository: PrivilegeApiRepository

) :
    GetPrivilegeDetailFromOriginalIdUseCase {

    /**
     * The APIM token is fetched first and used only for the original-id lookup; accessToken goes
     * to the detail call.
     */
    override fun execute(accessToken: String,
                         privilegeOriginalId: String,
                         isUserLogin: Boolean
    ): u<PrivilegeDetailModel> = apimTokenUseCase.execute().l { apimToken ->
        privilegeApiRepository.getPrivilegeDetailFromOriginalId(apimToken, privilegeOriginalId)
    }.l { privilegeDetailResponse: PrivilegeDetailFromOriginalIdResponse ->
        getPrivilegeDetailUseCase.execute(accessToken,
            isUserLogin,
            privilegeDetailResponse.datas?.firstOrNull()?.id ?: "empty")
    }

}
