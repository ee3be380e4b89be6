/*
 * Applies a catalog privilege for a user. It gets an APIM token and the user's info together, and
 * rejects non-True customers unless the privilege allows them. It then calls the apply endpoint
 * with the user's Thai id and the branch details, bumps the redeem count when a reward comes back,
 * and maps the response for the caller.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.UserInfoModel
import com.vellelia.android.trueyou.domain.model.error.TrueYouError
import com.vellelia.android.trueyou.utils.extension.applyToUse
import com.vellelia.android.trueyou.utils.extension.isAllowForNonTrueCustomer
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class Apply7CatalogUseCaseImpl(private val getApimTokenUseCase: GetApimTokenUseCase,
                               private val getUserInfoUseCase: GetUserInfoUseCase,
                               private val privilegeApiRepository: PrivilegeApiRepository,
                               private val increaseRedeemCountUseCase: IncreaseRedeemCountUseCase) : Apply7CatalogUseCase {

    override fun execute(accessToken: String, ssoId: String, branchCode: String, branchName: String,
                         fullName: String, mobileNumber: String, privilegeModel: PrivilegeModel): Single<ApplyCampaignModel> {
        // zipWith waits for both the token and the user info, and fails the whole chain if either
        // one fails.
        return getApimTokenUseCase.execute()
                .zipWith(getUserInfoUseCase.execute(accessToken), BiFunction { apimToken: String, userInfoModel: UserInfoModel ->
                    Pair(apimToken, userInfoModel)
                })
                .flatMap {
                    // Both conditions must hold to reject, so a non-True user still gets through
                    // when the privilege allows non-True customers. The error stops the chain
                    // before any apply call.
                    if (!it.second.isTrue && !privilegeModel.isAllowForNonTrueCustomer())
                        Single.error(TrueYouError(ErrorCodeType.USER_NON_TRUE_CUSTOMER))
                    else
                        privilegeApiRepository.apply7Catalog(
                                it.first,
                                accessToken,
                                it.second.thaiId,
                                ssoId,
                                branchCode,
                                branchName,
                                fullName,
                                mobileNumber,
                                privilegeModel.privilegeProductId,
                                privilegeModel.privilegeTitle,
                                privilegeModel.privilegeCampaignCode)
                }
                .flatMap {
                    // The count goes up only when errorCode is "0" and a non-empty reward code
                    // came back. A null data or an empty code skips it, and the same response
                    // passes on either way.
                    if (it.errorCode == "0" && it.data?.rewardCode?.isNotEmpty() == true) {
                        // andThen holds the response back until the count update completes, so if
                        // that update fails the whole Single fails.
                        increaseRedeemCountUseCase.execute().andThen(Single.just(it))
                    } else {
                        Single.just(it)
                    }
                }
                .map { it.applyToUse(privilegeModel) }
    }
}
