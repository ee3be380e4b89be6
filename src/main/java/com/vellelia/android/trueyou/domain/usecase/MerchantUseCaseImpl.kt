/*
 * Wraps the merchant API repository for review lists and campaign applying. Review responses are
 * mapped to ListReviewsModel with the caller's ssoId, or with an empty string for guests. Applying
 * a campaign runs ApplyCampaignUseCase, moves downstream work to the IO scheduler, then may save a
 * redeem history item that carries a time from GetCurrentTimeUseCase. The history write is chained
 * after the apply result, so it runs only once the apply succeeds, and its failure never replaces
 * that result.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.merchantDetail.AddReviewResponse
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository
import com.vellelia.android.trueyou.domain.model.ApplyCampaignModel
import com.vellelia.android.trueyou.domain.model.ListReviewsModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.mapper.DatabaseMapper
import com.vellelia.android.trueyou.mapper.MerchantDetailMapper
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class MerchantUseCaseImpl(private val merchantApiRepository: MerchantApiRepository, private val applyCampaignUseCase: ApplyCampaignUseCase, private val getCurrentTimeUseCase: GetCurrentTimeUseCase) : MerchantUseCase {

    override fun addReview(token: String, dataJson: JSONObject): Single<AddReviewResponse> = merchantApiRepository.addReview(token = token, dataBody = dataJson)

    override fun getGuestReviewsList(accessToken: String, merchantId: String, nextPage: String): Single<ListReviewsModel> {
        return merchantApiRepository.getGuestReviewsList(accessToken = accessToken, merchantId = merchantId, nextPage = nextPage).map {
            MerchantDetailMapper.mapReviewToModel("", it)
        }
    }

    override fun getReviewList(accessToken: String, ssoId: String, merchantId: String, nextPage: String): Single<ListReviewsModel> {
        return merchantApiRepository.getReviewsList(accessToken = accessToken, merchantId = merchantId, nextPage = nextPage).map {
            // The ssoId is not sent to the API; it only reaches the mapper after the response
            // arrives.
            MerchantDetailMapper.mapReviewToModel(ssoId, it)
        }
    }

    override fun postApplyCampaignWithMerChant(accessToken: String, ssoId: String, privilegeModel: PrivilegeModel, merchantDetailModel: MerchantDetailModel): Single<ApplyCampaignModel> {
        // Errors from this apply call are upstream of flatMap, so they reach the caller untouched
        // by the onErrorReturn in checkHistoryRedeem.
        return applyCampaignUseCase.execute(accessToken = accessToken, ssoId = ssoId, privilegeModel = privilegeModel)
                .observeOn(Schedulers.io())
                .flatMap {
                    // A non-null merchantDetailModel makes checkHistoryRedeem pick the merchant
                    // variant of the history record.
                    checkHistoryRedeem(applyCampaignModel = it, ssoId = ssoId, privilegeModel = privilegeModel, merchantDetailModel = merchantDetailModel)
                }

    }

    override fun postApplyCampaignWithPrivilege(accessToken: String, ssoId: String, privilegeModel: PrivilegeModel): Single<ApplyCampaignModel> {
        return applyCampaignUseCase.execute(accessToken = accessToken, ssoId = ssoId, privilegeModel = privilegeModel)
                .observeOn(Schedulers.io())
                .flatMap {
                    // merchantDetailModel is left at its null default, so the privilege variant of
                    // the history record is used.
                    checkHistoryRedeem(applyCampaignModel = it, ssoId = ssoId, privilegeModel = privilegeModel)
                }

    }

    // Stores the redeem in history; the applied campaign is returned even if storing fails.
    private fun checkHistoryRedeem(applyCampaignModel: ApplyCampaignModel, ssoId: String, privilegeModel: PrivilegeModel, merchantDetailModel: MerchantDetailModel? = null): Single<ApplyCampaignModel> {
        // History is written only for a non-POINT campaign with a non-empty rewardCode; for
        // example, a POINT campaign or a reward code of "" returns the model at once with no
        // insert.
        if (privilegeModel.privilegeCampaignType != CampaignType.POINT) {
            if (applyCampaignModel.rewardCode.isNotEmpty()) {
                // The merchant model takes precedence, so the privilege insert below is never
                // reached when one is given.
                if (merchantDetailModel != null) {
                    return insertHistoryRedeemWithMerChant(applyData = applyCampaignModel, ssoId = ssoId, merchantDetailModel = merchantDetailModel)
                            .map {
                                // The Long from the insert is discarded; the caller always gets
                                // the original apply model.
                                applyCampaignModel
                            }
                            .onErrorReturn {
                                applyCampaignModel
                            }
                }
                return insertHistoryRedeemWithPrivilege(applyData = applyCampaignModel, ssoId = ssoId, privilegeModel = privilegeModel)
                        .map {
                            applyCampaignModel
                        }
                        .onErrorReturn {
                            applyCampaignModel
                        }
            } else {
                return Single.just(applyCampaignModel)
            }
        }
        return Single.just(applyCampaignModel)
    }

    private fun insertHistoryRedeemWithMerChant(applyData: ApplyCampaignModel, ssoId: String, merchantDetailModel: MerchantDetailModel): Single<Long> {
        // The mapper runs only after the current time emits, so the record is stamped with that
        // value.
        return getCurrentTimeUseCase.execute()
                .map { DatabaseMapper.mapRedeemForAddToDatabaseWithMerchant(ssoId, merchantDetailModel, applyData, it) }
                .flatMap {
                    merchantApiRepository.insertRedeemMerchantHistoryItem(it)
                }
    }

    private fun insertHistoryRedeemWithPrivilege(applyData: ApplyCampaignModel, ssoId: String, privilegeModel: PrivilegeModel): Single<Long> {
        // Same chain as the merchant variant, but it maps from the privilege model; both end in
        // the same repository insert.
        return getCurrentTimeUseCase.execute()
                .map { DatabaseMapper.mapRedeemForAddToDatabaseWithPrivilege(ssoId, privilegeModel, applyData, it) }
                .flatMap {
                    merchantApiRepository.insertRedeemMerchantHistoryItem(it)
                }
    }
}
