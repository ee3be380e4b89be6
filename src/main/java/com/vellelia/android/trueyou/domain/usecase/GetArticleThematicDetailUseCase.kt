package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.ArticleThematicDetailModel
import io.reactivex.Observable

interface GetArticleThematicDetailUseCase {

    /**
     * Loads the thematic detail of one article, looked up by its id.
     */
    fun execute(articleId: String): Observable<ArticleThematicDetailModel>
}
