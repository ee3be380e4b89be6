/*
 * Applies one privilege campaign for the signed-in user and returns the coupon result. User info
 * is fetched first, and the apply call only runs if the user is a True customer or the privilege
 * allows non-True customers. A successful apply then bumps the redeem count before the model is
 * emitted.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.request.ApplyPrivilegesRequest
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.error.TrueYouError
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.extension.isAllowForNonTrueCustomer
import io.reactivex.Single

class ApplyCampaignUseCaseImpl(private val getUserInfoUseCase: GetUserInfoUseCase,
                               private val privilegeApiRepository: PrivilegeApiRepository,
                               private val increaseRedeemCountUseCase: IncreaseRedeemCountUseCase) : ApplyCampaignUseCase {

    override fun execute(accessToken: String, ssoId: String, privilegeModel: PrivilegeModel): Single<ApplyCampaignModel> =
            getUserInfoUseCase.execute(accessToken).flatMap {
                // Non-True customers are rejected before any network apply call, unless the
                // privilege is flagged as open to them.
                if (it.isTrue.not() && privilegeModel.isAllowForNonTrueCustomer().not())
                    Single.error<ApplyCampaignModel>(TrueYouError(ErrorCodeType.USER_NON_TRUE_CUSTOMER))
                else {
                    val rewards: List<ApplyPrivilegesRequest.Rewards> = listOf(ApplyPrivilegesRequest.Rewards(privilegeModel.privilegeCampaignCode, 1))
                    val currentDate = DateTimeUtils.getCurrentDateTime("yyyyMMdd")
                    val currentTime = DateTimeUtils.getCurrentDateTime("hhmmss")
                    val trnNoPrefix = "TRUEYOUAPP"
                    // The transaction number has the shape TRUEYOUAPP_<ssoId>_<yyyyMMdd>_<hhmmss>,
                    // so two applies by the same user within the same second share a number.
                    val trnNo: String = trnNoPrefix.plus("_").plus(ssoId).plus("_").plus(currentDate).plus("_").plus(currentTime)
                    val applyCampaignRequest = ApplyPrivilegesRequest(trnNo = trnNo, rewards = rewards, channelCode = "")
                    // The redeem count is raised only after a successful apply; an apply error
                    // skips it, and the model is emitted only once the increment completes.
                    privilegeApiRepository.applyPrivilege(accessToken, applyCampaignRequest).map {
                        // Only the first issued coupon is used; a null or empty coupon list gives
                        // an empty reward code.
                        ApplyCampaignModel(rewardCode = it.issuedCouponList?.firstOrNull()?.couponNumber.orEmpty(),
                                message = it.message.orEmpty(),
                                privilegeModel = privilegeModel)
                    }.flatMap { mapApplyData -> increaseRedeemCountUseCase.execute().andThen(Single.just(mapApplyData)) }
                }
            }
}
