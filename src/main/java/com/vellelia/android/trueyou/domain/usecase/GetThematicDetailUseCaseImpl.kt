/*
 * Builds a thematic detail model for an article. It first fetches the article's thematic detail
 * and then loads the shelf list named by its articleShelfId. For each SHELF-type entry in that
 * list it loads the items, and it zips all the results into one model. A failure on a single shelf
 * becomes an empty ThematicWrapper, while any later failure falls back to a model built from the
 * article alone.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.domain.model.ArticleThematicDetailModel
import com.vellelia.android.trueyou.domain.model.ShelfModel
import com.vellelia.android.trueyou.domain.model.thematic.ThematicDetailModel
import com.vellelia.android.trueyou.domain.model.wrapper.ThematicWrapper
import com.vellelia.android.trueyou.utils.extension.applyToModel
import com.vellelia.android.trueyou.utils.extension.applyToUse
import com.vellelia.android.trueyou.utils.extension.toDSCShelfModelList
import io.reactivex.Single
import io.reactivex.functions.Function

class GetThematicDetailUseCaseImpl(
    private val getShelfWithItemListByDefaultLanguageUseCase: GetShelfWithItemListByDefaultLanguageUseCase,
    private val getArticleThematicDetailUseCase: GetArticleThematicDetailUseCase
) : GetThematicDetailUseCase {

    private val LIMIT_THEMATIC_ITEM = 50

    private fun makeObserveShelf(articleThematicDetailModel: ArticleThematicDetailModel, shelfModelList: List<ShelfModel>): List<Single<ThematicWrapper>> {
        return mutableListOf<Single<ThematicWrapper>>().apply {
            shelfModelList.forEach { shelfModel ->
                add(getShelfWithItemListByDefaultLanguageUseCase.execute(shelfModel.id, LIMIT_THEMATIC_ITEM).map { shelfWithItemList ->
                    ThematicWrapper(articleThematicDetailModel, shelfModel.titleName, shelfModel.imageIcon, shelfWithItemList.toDSCShelfModelList())
                }.onErrorReturn {
                    // A failed shelf yields an empty wrapper rather than an error, so it cannot
                    // fail the zip and the other shelves still arrive.
                    return@onErrorReturn ThematicWrapper()
                })
            }
        }
    }

    override fun execute(articleId: String): Single<ThematicDetailModel> {
        return getArticleThematicDetailUseCase.execute(articleId).flatMap { articleModel ->
            getShelfWithItemListByDefaultLanguageUseCase
                .execute(articleModel.articleShelfId, LIMIT_THEMATIC_ITEM)
                .map { shelfModelList ->
                    makeObserveShelf(articleModel, shelfModelList.filter {
                        // Only entries of type SHELF get their own item request, and all other
                        // types are dropped.
                        it.type == DSCShelfType.SHELF
                    })
                }.flatMap { listObserveShelf ->
                    // Keeps only the ThematicWrapper results of the zipped shelves
                    val listMerger = Function<Array<Any>, List<ThematicWrapper>> { array ->
                        array.filterIsInstance<ThematicWrapper>()
                    }
                    // If no entry has type SHELF, the source list is empty and RxJava 2 zip
                    // signals an error, which lands in the article-only fallback below.
                    Single.zip(listObserveShelf, listMerger)
                }.map { thematicWrapperList ->
                    thematicWrapperList.toMutableList().applyToModel()
                }.onErrorReturn {
                    // Any error after the article loads, including one from the shelf-list
                    // request, returns the article-only model, but an error from the article
                    // request itself still propagates.
                    return@onErrorReturn articleModel.applyToUse()
                }
        }
    }
}
