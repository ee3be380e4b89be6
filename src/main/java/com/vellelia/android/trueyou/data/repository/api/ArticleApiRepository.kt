/*
 * Declares how a single article is fetched remotely, in either its plain or thematic form, as a
 * Single response. Each call is keyed by an access token, the article id and a language.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.response.articleDetail.ArticleDetailResponse
import com.vellelia.android.trueyou.api.response.articleThematicDetail.ArticleThematicDetailResponse
import io.reactivex.Single

interface ArticleApiRepository {
    fun getArticleDetail(apimToken: String, articleId: String, language: String): Single<ArticleDetailResponse>
    fun getArticleThematicDetail(apimToken: String, articleId: String, language: String): Single<ArticleThematicDetailResponse>
}
