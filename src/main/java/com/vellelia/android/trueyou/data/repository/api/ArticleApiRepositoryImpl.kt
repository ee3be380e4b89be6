/*
 * Fulfils the article contract by passing each call straight to the backend service. The only
 * thing it adds is a fixed responseData value that selects which fields come back.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.DmpBackEndApiService
import com.vellelia.android.trueyou.api.response.articleDetail.ArticleDetailResponse
import com.vellelia.android.trueyou.api.response.articleThematicDetail.ArticleThematicDetailResponse
import io.reactivex.Single

class ArticleApiRepositoryImpl(
        private val remoteSource: DmpBackEndApiService
) : ArticleApiRepository {

    /**
     * Plain detail asks only for thumb_list. The service's Single is returned as is, so any error
     * reaches the subscriber directly.
     */
    override fun getArticleDetail(apimToken: String, articleId: String, language: String): Single<ArticleDetailResponse>
            = remoteSource.getArticleDetail(apimToken = apimToken, id = articleId, responseData = "thumb_list", language = language)

    /**
     * Thematic detail asks for setting as well as thumb_list, sent as one comma-separated value.
     */
    override fun getArticleThematicDetail(apimToken: String, articleId: String, language: String): Single<ArticleThematicDetailResponse>
            = remoteSource.getArticleThematicDetail(apimToken = apimToken, id = articleId, responseData = "thumb_list,setting", language = language)
}
