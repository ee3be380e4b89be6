/*
 * Builds a merchant's detail model and pairs it with its screen config in one RxJava chain. An
 * APIM token and the current language are fetched together and passed to the merchant detail
 * request. The response becomes a MerchantDetailModel, which then goes through privilege lookup,
 * gallery loading and favorite marking; each step changes the same instance and returns it. The
 * finished model is zipped with the detail config, whose conversion uses the model's originalId.
 * Privilege and gallery errors fall back to the model as it stands, while token, language, detail,
 * favorites or config errors fail the whole Single.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.merchantDetail.MerchantDetailResponse
import com.vellelia.android.trueyou.data.repository.api.MerchantApiRepository
import com.vellelia.android.trueyou.domain.model.MerchantDetailConfigModel
import com.vellelia.android.trueyou.domain.model.MerchantDetailModel
import com.vellelia.android.trueyou.domain.model.SpecialDealModel
import com.vellelia.android.trueyou.utils.extension.applyToMerchantDetail
import com.vellelia.android.trueyou.utils.extension.getIds
import com.vellelia.android.trueyou.utils.extension.toMerchantDetailConfigModel
import io.reactivex.Single
import io.reactivex.Observable

class GetMerchantDetailUseCaseImpl(private val apimTokenUseCase: GetApimTokenUseCase
                                   , private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase
                                   , private val getMerchantGalleryUseCase: GetMerchantGalleryUseCase
                                   , private val getPrivilegeListUseCase: GetPrivilegeListUseCase
                                   , private val getAllFavoriteIdUseCase: GetAllFavoriteIdUseCase
                                   , internal val merchantApiRepository: MerchantApiRepository)
    : GetMerchantDetailUseCase {

    override fun execute(merchantId: String, isLoggedIn: Boolean, accessToken: Observable<String>): Single<Pair<MerchantDetailModel, MerchantDetailConfigModel>> {
        // zipWith waits until both the token and the language arrive. Because the combiner itself
        // returns a Single, the result is nested, and it must be flattened before the gallery and
        // favorite steps can run.
        return apimTokenUseCase.execute()
                .zipWith(getCurrentLanguageUseCase.execute()) { apimToken, language ->
                    return@zipWith merchantApiRepository.getMerchantDetail(apimToken, merchantId, language.mValue)
                            .flatMap { getPrivilegeOfMerchant(it) }
                }
                // flatten the nested Single produced above
                .flatMap { it }
                .flatMap { getMerchantGallery(it) }
                .flatMap { checkFavorite(it) }
                .zipWith(merchantApiRepository.getMerchantDetailConfig()) { merchantDetail, config ->
                    return@zipWith Pair(merchantDetail, config.toMerchantDetailConfigModel(merchantDetail.originalId))
                }
    }

    /**
     * Reads the favorite ID list once and only ever sets flags to true, never clearing one. This
     * step has no error fallback, so a favorites failure fails the chain.
     */
    private fun checkFavorite(merchantDetailModel: MerchantDetailModel): Single<MerchantDetailModel> =
            getAllFavoriteIdUseCase.execute()
                    .map {
                        if (it.contains(merchantDetailModel.merchantId)) {
                            merchantDetailModel.merchantIsFavorite = true
                        }
                        // Each special deal is matched by its privilegeId against the same ID list
                        // used for the merchant.
                        for (specialDeal in merchantDetailModel.merchantSpecialDealList) {
                            if (it.contains(specialDeal.privilegeModel.privilegeId)) {
                                specialDeal.privilegeModel.privilegeIsFavorite = true
                            }
                        }
                        return@map merchantDetailModel
                    }

    /**
     * Gallery entries are appended to the model's existing list. Any gallery error returns the
     * model unchanged, so the detail still loads without them.
     */
    private fun getMerchantGallery(merchantDetailModel: MerchantDetailModel): Single<MerchantDetailModel> =
            getMerchantGalleryUseCase
                    .execute(merchantDetailModel.merchantGalleryId)
                    .map { merchantGalleryList ->
                        merchantDetailModel.merchantGallery.addAll(merchantGalleryList)
                        return@map merchantDetailModel
                    }
                    .onErrorReturn { merchantDetailModel }

    /**
     * Converts the response, then replaces the special deal list with one deal per fetched
     * privilege. A privilege with privilegeIsShowRedeemButton true gets REDEEM, and any other gets
     * DETAILS. If the privilege call fails, the converted model keeps its original deal list.
     */
    internal fun getPrivilegeOfMerchant(merchantDetailResponse: MerchantDetailResponse): Single<MerchantDetailModel> {
        val merchantDetail = merchantDetailResponse.applyToMerchantDetail()
        // A null datas or privilegeList gives an empty string, which skips the privilege request
        // entirely.
        val privilegeIds: String = merchantDetailResponse.datas?.privilegeList?.getIds() ?: ""
        return if (privilegeIds.isNotEmpty()) getPrivilegeListUseCase.execute(privilegeIds)
                .map { privileges ->
                    merchantDetail.merchantSpecialDealList = privileges.map { value ->
                        SpecialDealModel(value,
                                SpecialDealModel.ButtonType
                                        .REDEEM.takeIf { value.privilegeIsShowRedeemButton } ?: SpecialDealModel.ButtonType.DETAILS
                        )
                    }
                    return@map merchantDetail
                }
                .onErrorReturn { merchantDetail }
        else Single.just(merchantDetail)
    }
}
