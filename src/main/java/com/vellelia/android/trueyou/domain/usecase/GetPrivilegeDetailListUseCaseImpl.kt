/*
 * Builds the list of privilege details shown for one merchant. The APIM token and current language
 * are fetched together to call the privilege API, and the resulting entries are filtered. Each
 * model is then decorated in turn: points and a redeem button type from the user profile when
 * logged in (or a login button otherwise), the favorite flag from stored favorite ids, and WeFresh
 * settings from remote config. Every step mutates the same model instances and passes the list on.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.merchantDetailExpandPrivilege.MerchantDetailExpandPrivilegeResponse
import com.vellelia.android.trueyou.common.ButtonType
import com.vellelia.android.trueyou.common.CampaignType
import com.vellelia.android.trueyou.common.CardType
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.common.UserCardType
import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.WeFreshRepository
import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import com.vellelia.android.trueyou.firebase.model.wefresh.WeFreshConfigModel
import com.vellelia.android.trueyou.utils.extension.checkShowPoint
import com.vellelia.android.trueyou.utils.extension.mapToPrivilegeDetailModel
import com.vellelia.android.trueyou.utils.extension.pointFormat
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class GetPrivilegeDetailListUseCaseImpl(private val getApimTokenUseCase: GetApimTokenUseCase, private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase, private val getUserInfoUseCase: GetUserInfoUseCase, private val weFreshRepository: WeFreshRepository, private val getAllFavoriteIdUseCase: GetAllFavoriteIdUseCase, private val privilegeApiRepository: PrivilegeApiRepository) : GetPrivilegeDetailListUseCase {


    /**
     * accessToken is only used to load the user profile when isLogin is true, while merchantId
     * selects which privileges the API returns.
     */
    override fun execute(accessToken: String, isLogin: Boolean, merchantId: String): Single<List<PrivilegeDetailModel>> {
        // zip waits for both the token and the language, and its combiner only builds the API
        // request Single, so the result is a Single of a Single that the next flatMap subscribes
        // to.
        return Single.zip(getApimTokenUseCase.execute(), getCurrentLanguageUseCase.execute(), BiFunction<String, LanguageType, Single<MerchantDetailExpandPrivilegeResponse>> { apimToken, currentLanguage -> privilegeApiRepository.getPrivilegeDetailListByMerchantId(apimToken, merchantId, currentLanguage.mValue) })
                .flatMap {
                    it
                }.map { response ->
                    // Drop non-point privileges that have no card types
                    val listPrivilegeDetail = mutableListOf<PrivilegeDetailModel>()
                    response.mapToPrivilegeDetailModel().forEach {
                        // Entries with no privilege model are kept as they are; a null card type
                        // list counts as empty, so a non-point privilege without one is dropped.
                        if (it.privilegeModel == null || (it.privilegeModel?.privilegeCampaignType == CampaignType.POINT) || it.privilegeModel?.privilegeCardTypeList?.isNotEmpty() == true) {
                            listPrivilegeDetail.add(it)
                        }
                    }
                    listPrivilegeDetail
                }.flatMap { listPrivilegeDetail ->
                    if (isLogin) {
                        // If loading the user profile fails, the filtered list is emitted
                        // unchanged, with no point or button type set by this step.
                        getUserInfoUseCase.execute(accessToken).map { userModel ->
                            listPrivilegeDetail.map {
                                it.point = userModel.truePointInfo?.point.pointFormat()
                                it.checkShowPoint(userModel.isTrue)
                                it.buttonType = if (it.privilegeModel?.privilegeCampaignType == CampaignType.POINT) {
                                    ButtonType.REDEEM_POINT
                                } else {
                                    // Card types are compared through mValue because the privilege
                                    // uses CardType and the user UserCardType. Branches are tried
                                    // in order; for example, a user with isTrue set whose card
                                    // type is NONE, on a privilege listing only some other card,
                                    // gets REDEEM from the last check before LEARN_MORE_TRUE.
                                    if (it.privilegeModel?.privilegeCardTypeList?.map { it.mValue }?.contains(userModel.cardType.mValue) == true) {
                                        ButtonType.REDEEM
                                    } else if (it.privilegeModel?.privilegeCardTypeList?.contains(CardType.OPEN_DEAL) == true) {
                                        ButtonType.REDEEM
                                    } else if (it.privilegeModel?.privilegeCardTypeList?.contains(CardType.NO_CARD) == true && userModel.isTrue) {
                                        ButtonType.REDEEM

                                    } else if (userModel.isTrue && userModel.cardType == UserCardType.NONE) {
                                        ButtonType.REDEEM
                                    } else {
                                        ButtonType.LEARN_MORE_TRUE
                                    }

                                }
                                it
                            }
                        }.onErrorReturn { listPrivilegeDetail }
                    } else {
                        // Guests get a login button on every entry, no points, and no user lookup.
                        Single.just(listPrivilegeDetail.map {
                            it.buttonType = ButtonType.LOGIN
                            it
                        })
                    }
                }.flatMap { listPrivilegeDetailModel ->
                    getAllFavoriteIdUseCase.execute().map { listIdFavorite ->
                        listPrivilegeDetailModel.map {
                            // An entry is marked favorite when its privilegeId equals any stored
                            // favorite id; entries without a privilege model are left untouched.
                            it.privilegeModel?.privilegeIsFavorite = listIdFavorite.any { idFavorite -> idFavorite == it.privilegeModel?.privilegeId }
                            it
                        }
                    }

                }.flatMap { privilegeDetailList ->
                    val isWeFresh = privilegeDetailList.firstOrNull {
                        it.privilegeModel?.privilegeInfo?.isWeFresh == true
                    } != null
                    if (isWeFresh) {
                        getWeFresh(privilegeDetailList)
                    } else {
                        Single.just(privilegeDetailList)
                    }
                }


    }

    private fun getWeFresh(privilegeDetailList: List<PrivilegeDetailModel>): Single<List<PrivilegeDetailModel>> {
       // Both fetching the config and mapping the list run on the IO scheduler, and
       // mapWeFreshConfig updates the models in place.
       return weFreshRepository.getWeFreshConfig()
               .subscribeOn(Schedulers.io())
               .observeOn(Schedulers.io())
               .flatMap { weFreshConfig ->
                   Single.just(mapWeFreshConfig(
                           privilegeDetailList = privilegeDetailList,
                           weFreshConfig = weFreshConfig
                   ))
               }
    }

    // WeFresh privileges need an enabled config with a URL, otherwise the redeem button is hidden
    private fun mapWeFreshConfig(privilegeDetailList: List<PrivilegeDetailModel>, weFreshConfig: WeFreshConfigModel): List<PrivilegeDetailModel> {
        return privilegeDetailList.map { privilegeDetail ->
            if (privilegeDetail.privilegeModel?.privilegeInfo?.isWeFresh == true) {
                privilegeDetail.privilegeModel?.let {
                    if (!weFreshConfig.url.isNullOrEmpty() && weFreshConfig.isEnable) {
                        it.privilegeInfo?.apply {
                            // A missing client id is stored as an empty string.
                            weFreshClientId = weFreshConfig.clientId ?: ""
                            isWeFreshEnable = weFreshConfig.isEnable
                            weFreshUrl = weFreshConfig.url
                        }
                    } else {
                        it.privilegeIsShowRedeemButton = false
                    }
                }

            }
            // Every entry is returned, WeFresh or not; only the WeFresh ones were changed.
            privilegeDetail
        }
    }
}
