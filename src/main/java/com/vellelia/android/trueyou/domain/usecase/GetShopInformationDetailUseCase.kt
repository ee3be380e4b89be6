/*
 * Declares how a shop's information entries are loaded by its master id.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.ShopInformationModel
import io.reactivex.Single

interface GetShopInformationDetailUseCase {

    fun execute(
        masterId:String
    )
            : Single<List<ShopInformationModel>>

}
