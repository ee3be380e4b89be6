package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.articleThematicDetail.ArticleThematicDetailResponse
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.ArticleApiRepository
import com.vellelia.android.trueyou.domain.model.ArticleThematicDetailModel
import com.vellelia.android.trueyou.utils.extension.mapToArticleDetailModel
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class GetArticleThematicDetailUseCaseImpl(
    private val getApimTokenUseCase: GetApimTokenUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val articleApiRepository: ArticleApiRepository
) : GetArticleThematicDetailUseCase {

    override fun execute(articleId: String): Observable<ArticleThematicDetailModel> {
        // zipWith pairs the token with the current language to build the request Observable, and
        // flatMap { it } subscribes to it. Nothing is fetched until both values arrive.
        return getApimTokenUseCase.execute().zipWith(getCurrentLanguageUseCase.execute(), BiFunction<String, LanguageType, Observable<ArticleThematicDetailResponse>> { apimToken, language ->
            articleApiRepository.getArticleThematicDetail(apimToken, articleId, language.mValue)
        }).flatMap { it }.map { mapToArticleDetailModel(it) }
    }
}
