/*
 * Binds the shop detail use case to a master id input and a ShopDetailModel output.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.ShopDetailModel

abstract class GetShopDetailUseCase : SingleUseCase
<GetShopDetailUseCase.Parameters, ShopDetailModel> {

    class Parameters(val masterId: String)

}
