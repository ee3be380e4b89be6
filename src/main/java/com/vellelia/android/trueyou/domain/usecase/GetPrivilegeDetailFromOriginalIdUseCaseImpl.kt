/*
 * Turns a privilege's original id into a detail model: an APIM token is used for the id lookup,
 * and the first match's id goes to the detail use case.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.privilegeDetailFromOriginalId.PrivilegeDetailFromOriginalIdResponse
import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository
import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import io.reactivex.Single

class GetPrivilegeDetailFromOriginalIdUseCaseImpl(
    private val apimTokenUseCase: GetApimTokenUseCase,
    private val getPrivilegeDetailUseCase: GetPrivilegeDetailUseCase,
    private val privilegeApiRepository: PrivilegeApiRepository

) :
    GetPrivilegeDetailFromOriginalIdUseCase {

    /**
     * The lookup uses the APIM token, while accessToken and isUserLogin pass unchanged to the
     * detail use case; if datas is null or empty, the literal "empty" is sent as the id.
     */
    override fun execute(accessToken: String,
                         privilegeOriginalId: String,
                         isUserLogin: Boolean
    ): Single<PrivilegeDetailModel> = apimTokenUseCase.execute().flatMap { apimToken ->
        privilegeApiRepository.getPrivilegeDetailFromOriginalId(apimToken, privilegeOriginalId)
    }.flatMap { privilegeDetailResponse: PrivilegeDetailFromOriginalIdResponse ->
        getPrivilegeDetailUseCase.execute(accessToken,
            isUserLogin,
            privilegeDetailResponse.datas?.firstOrNull()?.id ?: "empty")
    }

}
