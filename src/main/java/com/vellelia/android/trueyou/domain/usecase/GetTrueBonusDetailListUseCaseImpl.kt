/*
 * Assembles TrueBonus details by zipping the privilege list with the current language. Depending
 * on login state and the user's isTrue flag, it may also merge in the user's product list. The
 * access token is only used when isLogIn is true.
 */
@file:JvmName("GetTrueBonusDetailListUseCaseKt")

package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.domain.model.TrueBonusDetailsModel
import com.vellelia.android.trueyou.utils.extension.applyToListTrueBonusProductModel
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

/**
 * Caps how many TrueBonus privileges are requested from the list use case.
 */
private const val LIMIT_TRUE_BONUS_DETAIL_ITEMS = 20

class GetTrueBonusDetailListUseCaseImpl(
    private val getTrueBonusListUseCase: GetTrueBonusListUseCase,
    private val getTrueBonusProductListUseCase: GetTrueBonusProductListUseCase,
    private val getUserInfoUseCase: GetUserInfoUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase
) :GetTrueBonusDetailListUseCase{

    override fun execute(accessToken: String, isLogIn: Boolean): Single<TrueBonusDetailsModel> {
        return Single.zip(getTrueBonusListUseCase.execute(LIMIT_TRUE_BONUS_DETAIL_ITEMS),getCurrentLanguageUseCase.execute(), BiFunction{ listTrueBonus: List<PrivilegeModel>, currentLanguage: LanguageType ->
            return@BiFunction listTrueBonus to currentLanguage
        }).observeOn(Schedulers.io())
            .flatMap { pair ->
            if(isLogIn){
                // For logged-in users the user info is fetched, and its isTrue flag and thaiId
                // decide whether products are loaded. The steps after this run on the io
                // scheduler.
                getUserInfoUseCase.execute(accessToken).observeOn(Schedulers.io()).flatMap { userInfo ->
                    if(userInfo.isTrue){
                        getTrueBonusProductListUseCase.execute(accessToken,userInfo.thaiId).map {
                            TrueBonusDetailsModel(isLogIn,userInfo.isTrue,pair.second, pair.first.applyToListTrueBonusProductModel(it))
                        }
                    }else{
                        // A user whose isTrue is false gets the privilege list mapped without
                        // product data.
                        Single.just(TrueBonusDetailsModel(isLogIn,userInfo.isTrue,pair.second, pair.first.applyToListTrueBonusProductModel()))
                    }
                }
            }else {
                // Logged-out users are reported with isTrue false, and no user info request is
                // made.
                Single.just(TrueBonusDetailsModel(isLogIn,false,pair.second, pair.first.applyToListTrueBonusProductModel()))
            }
        }
    }
}
