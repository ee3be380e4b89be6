/*
 * Defines the shop image use case's input: a master id, a page, and a limit that defaults to 10.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.ShopImageListModel

abstract class GetShopImageListUseCase : SingleUseCase
<GetShopImageListUseCase.Parameters, ShopImageListModel> {

    class Parameters(val masterId: String
                     , val page: Int
                     , val limit: Int = 10)

}
