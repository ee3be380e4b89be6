/*
 * Builds the list of shelves from a remote page configuration. Each active config entry becomes a
 * Single that loads up to ten items through the use case matching the entry's type. All these
 * Singles are zipped, so the result keeps the configuration order. A shelf whose load fails
 * becomes a default model instead of failing the whole list, and any shelf left without items is
 * dropped at the end.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.TruePointType
import com.vellelia.android.trueyou.data.repository.remoteconfig.TruePointFirebaseRepository
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointListModel
import com.vellelia.android.trueyou.domain.model.truepoint.TruePointShelvesModel
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class GetTruePointShelvesUseCaseImpl(
        private val truePointFirebaseRepository: TruePointFirebaseRepository,
        private val getTruePointShelfWithItemListUseCase: GetTruePointShelfWithItemListUseCase,
        private val getPrivilegeListByCategoryUseCase: GetPrivilegeListByCategoryUseCase,
        private val getMerchantPrivilegeListUseCase: GetMerchantPrivilegeListUseCase) : GetTruePointShelvesUseCase {

    companion object {
        /**
         * Item limit passed to every per-shelf use case, so each shelf loads at most 10 entries.
         */
        const val LIMIT_ITEM = 10
        const val CATEGORY_PAGE = ""
    }

    override fun execute(): Single<List<TruePointShelvesModel>> {
        // Only entries whose isActive equals true survive the first map. subscribeOn puts the
        // config fetch on the io scheduler, and the zipped shelf Singles are subscribed from
        // there. zip emits results in source order, and filterIsInstance turns its array of
        // results back into typed models. An empty source list makes RxJava's zip signal
        // NoSuchElementException rather than an empty list.
        return truePointFirebaseRepository.getTruePointPageList()
                .map { truePointListModel ->
                    truePointListModel.filter { true == it.isActive }
                }
                .map { truePointActiveList ->
                    getTruePointShelves(truePointActiveList)
                }
                .subscribeOn(Schedulers.io())
                .flatMap { truePointShelvesModel ->
                    Single.zip(truePointShelvesModel) { args ->
                        args.filterIsInstance<TruePointShelvesModel>()
                    }
                }
                .map { truePointShelvesModelList ->
                    truePointShelvesModelList.filterNot { it.dscShelfModelList.isNullOrEmpty() }
                }
    }

    /**
     * Maps each config entry to a Single chosen by its type. Entries of other types contribute
     * nothing, so the returned list can be shorter than the input.
     */
    private fun getTruePointShelves(truePointActiveList: List<TruePointListModel>): List<Single<TruePointShelvesModel>> {
        val shelvesList = mutableListOf<Single<TruePointShelvesModel>>()
        for (itemConfig in truePointActiveList) {
            when (itemConfig.type) {
                TruePointType.SHELF ->
                    shelvesList.add(getTruePointShelfWithItemListUseCase.execute(
                            itemConfig.id,
                            LIMIT_ITEM)
                            .map {
                                TruePointShelvesModel(itemConfig.id,
                                        itemConfig.titleEn,
                                        itemConfig.titleTh,
                                        itemConfig.type,
                                        itemConfig.isCategoryFilter,
                                        it)
                            }
                            .onErrorReturn { TruePointShelvesModel() })
                // The category use case emits a pair, and only its first element becomes the
                // shelf's item list.
                TruePointType.CATEGORY ->
                    shelvesList.add(getPrivilegeListByCategoryUseCase.execute(
                            itemConfig.id,
                            LIMIT_ITEM)
                            .map {
                                TruePointShelvesModel(itemConfig.id,
                                        itemConfig.titleEn,
                                        itemConfig.titleTh,
                                        itemConfig.type,
                                        itemConfig.isCategoryFilter,
                                        it.first)
                            }
                            .onErrorReturn { TruePointShelvesModel() })
                TruePointType.MERCHANT ->
                    shelvesList.add(getMerchantPrivilegeListUseCase.execute(
                            itemConfig.id,
                            LIMIT_ITEM)
                            .map {
                                TruePointShelvesModel(itemConfig.id,
                                        itemConfig.titleEn,
                                        itemConfig.titleTh,
                                        itemConfig.type,
                                        itemConfig.isCategoryFilter,
                                        it)
                            }
                            .onErrorReturn { TruePointShelvesModel() })
                // Other types add no shelf to the list
                else -> TruePointShelvesModel()
            }
        }
        return shelvesList
    }
}
