/*
 * Builds the free stuff page as a list of shelves that each carry their items. First, execute
 * pairs the current language with the shelf list from the remote config repository and turns it
 * into shelf details, with a free gift entry placed ahead of the configured shelves. It keeps only
 * the active shelves. It then loads seven coupons, true bonus items, true point items and free
 * gifts in parallel through Single.zip and attaches each result to the shelves of the matching
 * type. Shelves left without content are dropped.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.FreeStuffType
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.remoteconfig.FreeStuffFirebaseRepository
import com.vellelia.android.trueyou.domain.model.freestuff.FreeGiftModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffModel
import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffShelfDetail
import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffShelfModel
import com.vellelia.android.trueyou.utils.extension.toFreeStuffModel

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

import java.util.Calendar

/**
 * Maximum item count requested for each coupon, bonus and point shelf.
 */
private const val LIMIT_SHELVE_ITEMS = 10
/**
 * Maximum number of free gifts requested for the gift shelf.
 */
private const val LIMIT_FREE_GIFT_ITEMS = 7

class GetFreeStuffsUseCaseImpl(
    private val getSevenCouponListUseCase: GetSevenCouponListUseCase,
    private val getTrueBonusListUseCase: GetTrueBonusListUseCase,
    private val getTruePointShelfWithItemListUseCase: GetTruePointShelfWithItemListUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val freeStuffFirebaseRepo: FreeStuffFirebaseRepository,
    private val getFreeGiftListUseCase: GetFreeGiftListUseCase
) : GetFreeStuffsUseCase {

    private fun getFreeGiftStuff(getFreeGiftListUseCase: GetFreeGiftListUseCase): Single<MutableList<FreeGiftModel>> {
        // Today's date comes from the device's default calendar, so the gift list depends on the
        // local clock.
        val calendar = Calendar.getInstance()
        val today = calendar.time

        // onErrorReturn turns a failure into an empty list, so one failing source cannot fail the
        // whole zip in getFreeStuffList.
        return getFreeGiftListUseCase.execute(today, LIMIT_FREE_GIFT_ITEMS)
            .onErrorReturn { listOf() }
            .observeOn(Schedulers.io())
            .map {
                val mutableList = mutableListOf<FreeGiftModel>()
                mutableList.addAll(it)
                mutableList
            }
    }

    private fun getFreeStuffList(
        getSevenCouponListUseCase: GetSevenCouponListUseCase,
        getTrueBonusListUseCase: GetTrueBonusListUseCase,
        getTruePointShelfWithItemListUseCase: GetTruePointShelfWithItemListUseCase,
        getFreeGiftListUseCase: GetFreeGiftListUseCase,
        freeStuffDetailList: MutableList<FreeStuffShelfDetail>
    ): Single<MutableList<FreeStuffShelfDetail>> {


        // An empty id means no true point shelf is active, and getTruePointFreeStuff then skips
        // its network call.
        var truePointShelfId = ""

        // If several shelves have the true point type, the last one's id is used.
        for (model in freeStuffDetailList) {
            if (model.type == FreeStuffType.TYPE_TRUE_POINT) {
                truePointShelfId = model.id
            }
        }

        return Single.zip(
            getSevenFreeStuff(getSevenCouponListUseCase),
            getTrueBonusFreeStuff(getTrueBonusListUseCase),
            getTruePointFreeStuff(getTruePointShelfWithItemListUseCase, truePointShelfId),
            getFreeGiftStuff(getFreeGiftListUseCase),
            Function4<
                    MutableList<FreeStuffModel>,
                    MutableList<FreeStuffModel>,
                    MutableList<FreeStuffModel>,
                    MutableList<FreeGiftModel>,
                    MutableList<FreeStuffShelfDetail>> { sevenFreeStuffShelf,
                                                         trueBonusFreeStuffShelf,
                                                         truePointFreeStuffShelf,
                                                         freeGiftShelf ->


                for (model in freeStuffDetailList) {

                    // Shelves with a null type get no list here, but they still go through the
                    // filter below.
                    val freeStuffType = model.type ?: continue

                    when (freeStuffType) {
                        FreeStuffType.TYPE_SEVEN_ELEVEN -> model.shelfList = sevenFreeStuffShelf
                        FreeStuffType.TYPE_TRUE_BONUS -> model.shelfList = trueBonusFreeStuffShelf
                        FreeStuffType.TYPE_TRUE_POINT -> model.shelfList = truePointFreeStuffShelf
                        FreeStuffType.TYPE_FREE_GIFT -> model.giftShelfList = freeGiftShelf
                    }
                }

                val filteredList = mutableListOf<FreeStuffShelfDetail>()

                for (model in freeStuffDetailList) {
                    // A shelf is kept when shelfList has items, or when giftShelfList is set and
                    // either shelfList is set or giftShelfList has items. For example, a gift
                    // shelf with a null shelfList and zero gifts is dropped, while one with three
                    // gifts is kept.
                    if (!model.shelfList.isNullOrEmpty() || model.giftShelfList != null) {
                        if (!(model.shelfList == null && model.giftShelfList.isNullOrEmpty())) {
                            filteredList.add(model)
                        }
                    }
                }

                filteredList
            })
    }

    private fun getFreeStuffShelveList(
        it: LanguageType,
        freeStuffs: List<FreeStuffShelfModel>
    ): List<FreeStuffShelfDetail> {

        val freeStuffShelves = mutableListOf<FreeStuffShelfDetail>()

        // free gift entry
        freeStuffShelves.add(FreeStuffShelfDetail("id", true, "", FreeStuffType.TYPE_FREE_GIFT))

        for (model in freeStuffs) {
            val shelf = FreeStuffShelfDetail()
            shelf.id = model.id
            // Any language other than ENGLISH falls back to the Thai title.
            shelf.title = if (it == LanguageType.ENGLISH) model.titleEn else model.titleTh
            shelf.isActive = model.isActive
            shelf.type = model.type
            freeStuffShelves.add(shelf)
        }

        return freeStuffShelves
    }

    private fun getSevenFreeStuff(getSevenCouponListUseCase: GetSevenCouponListUseCase): Single<MutableList<FreeStuffModel>> {
        return getSevenCouponListUseCase.execute(LIMIT_SHELVE_ITEMS)
            .onErrorReturn { listOf() }
            .observeOn(Schedulers.io())
            .map {
                val mutableList = mutableListOf<FreeStuffModel>()
                for (item in it) {
                    mutableList.add(item.toFreeStuffModel())
                }
                mutableList
            }
    }

    private fun getTrueBonusFreeStuff(getTrueBonusListUseCase: GetTrueBonusListUseCase): Single<MutableList<FreeStuffModel>> {
        return getTrueBonusListUseCase.execute(LIMIT_SHELVE_ITEMS)
            .onErrorReturn { listOf() }
            .observeOn(Schedulers.io())
            .map {
                val mutableList = mutableListOf<FreeStuffModel>()

                for (item in it) {
                    mutableList.add(item.toFreeStuffModel())
                }
                mutableList
            }
    }

    private fun getTruePointFreeStuff(getTruePointShelfWithItemListUseCase: GetTruePointShelfWithItemListUseCase,
                                      shelfId: String): Single<MutableList<FreeStuffModel>> {

        val emptyList = mutableListOf<FreeStuffModel>()

        // A blank shelf id yields an empty list at once, without calling the true point use case.
        return if (shelfId.isEmpty()) Single.just(emptyList) else {
            getTruePointShelfWithItemListUseCase.execute(shelfId, LIMIT_SHELVE_ITEMS)
                .onErrorReturn { listOf() }
                .observeOn(Schedulers.io())
                .map {
                    // This fills the list created above for this call, so each subscription gets
                    // its own list.
                    for (shelfModel in it) {
                        emptyList.add(shelfModel.toFreeStuffModel())
                    }
                    emptyList
                }
        }
    }

    /**
     * The steps run in this order: language and config are zipped, inactive shelves are filtered
     * out, then items are fetched for the remaining ones. Unlike the item sources, errors from the
     * language or config calls are not caught and fail the returned Single.
     */
    override fun execute(): Single<List<FreeStuffShelfDetail>> {

        return getCurrentLanguageUseCase.execute()
            .observeOn(Schedulers.io())
            .zipWith(freeStuffFirebaseRepo.getFreeStuffPageList(), BiFunction<LanguageType, List<FreeStuffShelfModel>, List<FreeStuffShelfDetail>> { it, freeStuffs ->
                getFreeStuffShelveList(it, freeStuffs)
            })
            .observeOn(Schedulers.io())
            .map {
                val activeList = mutableListOf<FreeStuffShelfDetail>()
                for (model in it) {
                    if (model.isActive) {
                        activeList.add(model)
                    }
                }
                activeList
            }.flatMap {
                getFreeStuffList(
                    getSevenCouponListUseCase,
                    getTrueBonusListUseCase,
                    getTruePointShelfWithItemListUseCase,
                    getFreeGiftListUseCase,
                    it
                )
            }

    }
}
