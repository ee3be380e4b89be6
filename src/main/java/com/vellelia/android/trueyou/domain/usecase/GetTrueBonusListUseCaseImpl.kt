/*
 * Builds the TrueBonus privilege list by chaining three lookups on the IO scheduler. It first
 * reads the TrueBonus id list from remote config, then loads the merchant details for those ids,
 * then loads the privileges whose ids come from those merchant details.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.repository.remoteconfig.TrueBonusFirebaseRepository
import com.vellelia.android.trueyou.domain.model.PrivilegeModel
import com.vellelia.android.trueyou.utils.extension.getIds
import com.vellelia.android.trueyou.utils.extension.getPrivilegeIds
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GetTrueBonusListUseCaseImpl
(
    private val getPrivilegeListUseCase: GetPrivilegeListUseCase,
    private val getMerchantDetailListUseCase: GetMerchantDetailListUseCase,
    private val trueBonusFirebaseRepository: TrueBonusFirebaseRepository
) : GetTrueBonusListUseCase {

    override fun execute(limit: Int): Single<List<PrivilegeModel>> {

        return trueBonusFirebaseRepository.getTrueBonusIdList()
            .subscribeOn(Schedulers.io())
            .flatMap {
                getMerchantDetailListUseCase.execute(it.getIds())
            }.flatMap {
                // The whole privilege list is loaded before take(limit) trims it. A limit above
                // the list size keeps every item, and a negative limit fails the Single.
                getPrivilegeListUseCase.execute(it.getPrivilegeIds())
            }
            .map { it.take(limit) }

    }


}
