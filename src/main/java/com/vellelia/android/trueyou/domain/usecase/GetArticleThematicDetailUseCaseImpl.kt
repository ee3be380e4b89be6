package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.articleThematicDetail.ArticleThematicDetailResponse
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.ArticleApiRepository
import com.vellelia.android.trueyou.domain.model.ArticleThematicDetailModel
import com.vellelia.android.trueyou.utils.extension.mapToArticleDetailModel
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetArticleThematicDetailUseCaseImpl(
    private val getApimTokenUseCase: GetApimTokenUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val articleApiRepository: ArticleApiRepository
) : GetArticleThematicDetailUseCase {

    override fun execute(articleId: String): Single<ArticleThematicDetailModel> {
        // zipWith pairs the token with the current language to build the request Single, and
        // flatMap { it } subscribes to it. Nothing is fetched until both values arrive.
        return getApimTokenUseCase.execute().zipWith(getCurrentLanguageUseCase.execute(), BiFunction<String, LanguageType, Single<ArticleThematicDetailResponse>> { apimToken, language ->
            articleApiRepository.getArticleThematicDetail(apimToken, articleId, language.mValue)
        }).flatMap { it }.map { it.mapToArticleDetailModel() }
    }
}
