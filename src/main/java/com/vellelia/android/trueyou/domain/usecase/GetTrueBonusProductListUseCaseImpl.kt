/*
 * Loads the TrueBonus product list for a user. It waits for both an APIM token and the SSO id,
 * then calls the TrueBonus API with them plus the caller's thai id and access token. The response
 * becomes product models only when its error code marks success.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.productTrueBonus.ProductTrueBonusRespons
import com.vellelia.android.trueyou.common.ErrorCodeType
import com.vellelia.android.trueyou.data.repository.api.TrueBonusApiRepository
import com.vellelia.android.trueyou.domain.model.TrueBonusProductItemsModel
import com.vellelia.android.trueyou.domain.model.error.TrueYouError
import com.vellelia.android.trueyou.utils.extension.toListProduct
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

class GetTrueBonusProductListUseCaseImpl(
    private val getSsoIdUseCase: GetSsoIdUseCase,
    private val getApimTokenUseCase: GetApimTokenUseCase,
    private val trueBonusRepository: TrueBonusApiRepository
) : GetTrueBonusProductListUseCase {

    /**
     * This is the only response error code treated as success; any other code, null included, ends
     * in an error.
     */
    private val CODE_SUCCESS = "0"

    override fun execute(accessToken: String, thaiId : String): Single<List<TrueBonusProductItemsModel>> {
        // zip yields a Single of the response rather than the response itself, so flatMap { it }
        // below subscribes to that inner request.
        return Single.zip(
            getApimTokenUseCase.execute(), getSsoIdUseCase.execute(),
            BiFunction<String, String, Single<ProductTrueBonusRespons>> { apimToken , ssoid->
                trueBonusRepository.getTrueBonusProductList(apimToken, thaiId, accessToken, ssoid) }
        )
            .subscribeOn(Schedulers.io())
            .flatMap { it }
            .flatMap {
                if (it.errorCode == CODE_SUCCESS) {
                    Single.just(it.toListProduct())
                } else {
                    // A null error code is not "0", so it is reported inside the TrueYouError as
                    // an empty code string.
                    Single.error(
                        TrueYouError(
                            ErrorCodeType.OTHER_ERROR_FROM_TYC,
                            it.errorCode ?: ""
                        )
                    )
                }
            }
    }

}
