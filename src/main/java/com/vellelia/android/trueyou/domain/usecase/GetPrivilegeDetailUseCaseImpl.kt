/*
 * Builds a privilege detail model as one RxJava Single. The APIM token and current language are
 * fetched together, the detail API response becomes a PrivilegeDetailModel, and then that same
 * model instance is passed down and mutated by each later stage in turn: user points and button
 * type, favourite status, and WeFresh redeem settings. The stages run in sequence, each waiting
 * for the one before.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.privilegeDetail.PrivilegeDetailResponse
import com.vellelia.android.trueyou.common.ButtonType
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.PrivilegeApiRepository
import com.vellelia.android.trueyou.data.repository.remoteconfig.WeFreshRepository
import com.vellelia.android.trueyou.domain.model.PrivilegeDetailModel
import com.vellelia.android.trueyou.utils.extension.applyToModel
import com.vellelia.android.trueyou.utils.extension.checkShowPoint
import com.vellelia.android.trueyou.utils.extension.pointFormat

import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class GetPrivilegeDetailUseCaseImpl(
        private val getApimTokenUseCase: GetApimTokenUseCase,
        private val getUserInfoUseCase: GetUserInfoUseCase,
        private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
        private val weFreshRepository: WeFreshRepository,
        private val getFavoriteByContentIdUseCase: GetFavoriteByContentIdUseCase,
        private val privilegeApiRepository: PrivilegeApiRepository) : GetPrivilegeDetailUseCase {

    override fun execute(accessToken: String, isUserLogin: Boolean, privilegeId: String): Single<PrivilegeDetailModel> {
        // zipWith waits for both the token and the language, then only builds the detail request
        // Single; the flatMap below subscribes to it, so the API call starts after both values
        // arrive.
        return getApimTokenUseCase
                .execute()
                .zipWith(getCurrentLanguageUseCase.execute(),
                        BiFunction<String, LanguageType, Single<PrivilegeDetailResponse>> { apimToken, language ->
                            return@BiFunction privilegeApiRepository.getPrivilegeDetail(apimToken, privilegeId, language.mValue)
                        }
                )
                .flatMap({ apiService -> apiService })
                .map {
                    PrivilegeDetailModel(
                            privilegeModel = it.applyToModel()
                    )
                }
                .flatMap {
                    when {
                        // For logged-in users the TruePoint balance is formatted into point and
                        // the button becomes REDEEM; if user info fails, onErrorReturn passes the
                        // model on unchanged instead of failing the whole load.
                        isUserLogin -> {
                            return@flatMap getUserInfoUseCase
                                    .execute(accessToken)
                                    .map { userInfo ->
                                        it.point = userInfo.truePointInfo?.point.pointFormat()
                                        it.checkShowPoint(userInfo.isTrue)
                                        it.buttonType = ButtonType.REDEEM
                                        it
                                    }
                                    .onErrorReturn { _ ->
                                        it
                                    }
                        }
                        else -> {
                            // Guests skip the user lookup, so accessToken is unused on this path.
                            it.buttonType = ButtonType.LOGIN
                            return@flatMap Single.just(it)
                        }
                    }
                }
                .flatMap {
                    // A null privilegeId is sent as an empty string. The favourite flag is set
                    // only when the returned dscFavoriteId equals the privilege id; an error here
                    // is not caught and fails the Single.
                    getFavoriteByContentIdUseCase.execute(it.privilegeModel?.privilegeId ?: "")
                            .map { favoriteModel ->
                                if (favoriteModel.dscFavoriteId == it.privilegeModel?.privilegeId) {
                                    it.privilegeModel?.privilegeIsFavorite = true
                                }
                                it
                            }
                }
                .flatMap {
                    when {
                        // WeFresh config is read only for privileges marked WeFresh; others pass
                        // through unchanged.
                        it.privilegeModel?.privilegeInfo?.isWeFresh == true -> {
                            // subscribeOn and observeOn put the config read and everything
                            // downstream on this path onto the io scheduler.
                            return@flatMap weFreshRepository.getWeFreshConfig()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .flatMap { weFreshConfigModel ->
                                        if (it.privilegeModel != null) {
                                            // A missing or empty URL, or a disabled flag, hides
                                            // the redeem button; otherwise the client id (null
                                            // becomes empty), enable flag and URL are copied onto
                                            // privilegeInfo.
                                            if (weFreshConfigModel.url.isNullOrEmpty() || !weFreshConfigModel.isEnable) {
                                                // hide button
                                                it.privilegeModel?.privilegeIsShowRedeemButton = false
                                            } else {
                                                // show button
                                                it.privilegeModel?.privilegeInfo?.let { privilegeInfoModel ->
                                                    privilegeInfoModel.weFreshClientId = weFreshConfigModel.clientId ?: ""
                                                    // Always true here, because a disabled config takes
                                                    // the hide branch.
                                                    privilegeInfoModel.isWeFreshEnable = weFreshConfigModel.isEnable
                                                    privilegeInfoModel.weFreshUrl = weFreshConfigModel.url
                                                }
                                            }
                                        }
                                        Single.just(it)
                                    }
                        }
                        else -> Single.just(it)
                    }
                }
    }

}
