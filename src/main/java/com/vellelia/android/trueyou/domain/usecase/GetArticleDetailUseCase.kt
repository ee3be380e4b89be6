/*
 * Contract for loading one article's detail model by its articleId.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.ArticleDetailModel
import io.reactivex.Single

interface GetArticleDetailUseCase {

    fun execute(articleId: String): Single<ArticleDetailModel>
}
