/*
 * Contract for loading one article's thematic detail model by its articleId.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.ArticleThematicDetailModel
import io.reactivex.Single

interface GetArticleThematicDetailUseCase {

    fun execute(articleId: String): Single<ArticleThematicDetailModel>
}
