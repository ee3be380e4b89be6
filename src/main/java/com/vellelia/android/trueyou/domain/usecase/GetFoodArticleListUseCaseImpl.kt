/*
 * Loads the food-article list by zipping the APIM token, the current language and the food-article
 * config. The zipper builds the shelf request as an inner Single, and flatMap subscribes to it, so
 * the request starts only after all three inputs arrive. The result keeps only items whose
 * contentType is ugcarticle and whose category contains intrend-food.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.ShelvesApiRepository
import com.vellelia.android.trueyou.domain.model.FoodArticleListModel
import com.vellelia.android.trueyou.utils.extension.toFoodArticle
import io.reactivex.Single

class GetFoodArticleListUseCaseImpl(
    private val shelvesApiRepository: ShelvesApiRepository,
    private val getApimTokenUseCase: GetApimTokenUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase
) : GetFoodArticleListUseCase() {

    override fun invoke(parameters: Unit): Single<FoodArticleListModel> {
        return Single.zip(
            getApimTokenUseCase.execute(),
            getCurrentLanguageUseCase.execute(),
            shelvesApiRepository.getFoodArticleConfig(),
            { token, lang, config ->
                val headerTitle = when (LanguageType.tranValueOf(lang.mValue)) {
                    // ENGLISH and DEFAULT both use the English title. A null title later becomes
                    // an empty header.
                    LanguageType.ENGLISH, LanguageType.DEFAULT -> config.titleEn
                    LanguageType.THAI -> config.titleTh
                }
                // A null shelfId throws inside the zipper, and the returned Single ends with that
                // error.
                val shelfId = config.shelfId!!
                // When the config has no displayLimit, 10 items are requested.
                val displayLimit = config.displayLimit?.toInt() ?: 10
                shelvesApiRepository.getFoodArticleShelf(token, shelfId, displayLimit)
                    .map {
                        // A missing data or shelfItems leaves list null, and the following `it!!`
                        // then fails the Single.
                        val list = it.data?.shelfItems
                            ?.filter { it.contentType == "ugcarticle" && it.articleCategory?.contains("intrend-food") == true }
                            ?.map { it.toFoodArticle(config.foodDetailUrl!!) }
                        list
                    }
                    .map { FoodArticleListModel(header = headerTitle ?: "", foodArticleModelList = it!!) }
            })
            .flatMap { it }
    }
}
