/*
 * Applies a True Bonus privilege by first gathering three inputs at once: the APIM token, the Thai
 * ID and the AAA profile. A zip combines them into the apply request, so an error in any one fails
 * the whole chain. The combiner returns a Single, which is flattened so the request runs after all
 * three inputs arrive, and the sources are subscribed on the IO scheduler. The XML response is
 * mapped to the result model whether or not the call succeeded.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.applycampaign.ApplyCampaignXMLResponse
import com.vellelia.android.trueyou.data.repository.api.TrueBonusApiRepository
import com.vellelia.android.trueyou.domain.model.ProfileAAAModel
import com.vellelia.android.trueyou.domain.model.TrueBonusApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.TrueBonusProductModel
import com.vellelia.android.trueyou.utils.extension.isMobileType
import com.vellelia.android.trueyou.utils.extension.toTrueBonusApplyCampaignModel
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.schedulers.Schedulers

class ApplyTrueBonusUseCaseImpl(private val getApimTokenUseCase: GetApimTokenUseCase,
                                private val getProfileAAAUseCase: GetProfileAAAUseCase,
                                private val getThaiIdUseCase: GetThaiIdUseCase,
                                private val trueBonusApiRepository: TrueBonusApiRepository,
                                private val increaseRedeemCountUseCase: IncreaseRedeemCountUseCase) : ApplyTrueBonusUseCase {

    override fun execute(accessToken: String, mobileNumberForTrueMoveH: String, osVersion: String, trueBonusProductModel: TrueBonusProductModel): Single<TrueBonusApplyCampaignModel> =
            Single.zip(getApimTokenUseCase.execute(),
                    getThaiIdUseCase.execute(accessToken),
                    getProfileAAAUseCase.execute(),
                    Function3<String, String, ProfileAAAModel, Single<ApplyCampaignXMLResponse>> { apimToken, thaiId, profileAAA ->
                        val privilegeCode: String = trueBonusProductModel.trueBonusPrivilegeModel?.privilegeCampaignCode.orEmpty()
                        // Exactly one of these is normally filled and the other is left empty,
                        // depending on where the identifier comes from.
                        var mobileNo = ""
                        var privateId = ""
                        // Without an explicit TrueMove H number, the AAA login account is used as
                        // the mobile number if it looks like one, otherwise it is sent as the
                        // private ID.
                        if (mobileNumberForTrueMoveH.isEmpty()) {
                            profileAAA.loginByAccount.let {
                                if (it.isMobileType()) mobileNo = it
                                else privateId = it
                            }
                        } else {
                            mobileNo = mobileNumberForTrueMoveH
                        }
                        trueBonusApiRepository.applyTrueBonus(apimToken = apimToken,
                                accessToken = accessToken,
                                thaiId = thaiId,
                                ssoId = profileAAA.ssoId,
                                mobileNo = mobileNo,
                                privateId = privateId,
                                osVersion = osVersion,
                                privilegeCode = privilegeCode)
                    }).subscribeOn(Schedulers.io()).flatMap { it }.flatMap {
                // Error code "0" counts as success and raises the redeem count first; any other
                // code still emits the mapped model as a success, without counting a redeem.
                if (it.errorCode == "0")
                    increaseRedeemCountUseCase.execute().andThen(Single.just(it.toTrueBonusApplyCampaignModel(trueBonusProductModel)))
                else Single.just(it.toTrueBonusApplyCampaignModel(trueBonusProductModel))
            }
}
