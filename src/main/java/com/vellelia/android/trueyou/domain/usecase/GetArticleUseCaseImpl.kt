/*
 * Loads one article's detail and marks whether it is a saved favorite. The token and language are
 * zipped to build the detail request. The response is mapped to an ArticleDetailModel, and the
 * favorite lookup then runs with the articleDetailId from that response, not the passed articleId.
 * An error at any step fails the whole Single, so a failed favorite lookup also drops an article
 * that did load.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.articleDetail.ArticleDetailResponse
import com.vellelia.android.trueyou.common.LanguageType
import com.vellelia.android.trueyou.data.repository.api.ArticleApiRepository
import com.vellelia.android.trueyou.domain.model.ArticleDetailModel
import com.vellelia.android.trueyou.utils.extension.mapToArticleDetailModel
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class GetArticleUseCaseImpl(
    private val getApimTokenUseCase: GetApimTokenUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
    private val getFavoriteByContentIdUseCase: GetFavoriteByContentIdUseCase,
    private val articleApiRepository: ArticleApiRepository
) : GetArticleDetailUseCase {

    override fun execute(articleId: String): Single<ArticleDetailModel> {

        // Token and language are zipped first so the detail request uses both, then the inner
        // request Single is flattened.
        return getApimTokenUseCase.execute()
                .zipWith(getCurrentLanguageUseCase.execute(), BiFunction<String, LanguageType, Single<ArticleDetailResponse>> { apimToken, language ->
                    articleApiRepository.getArticleDetail(apimToken, articleId, language.mValue)
                })
                .flatMap { it }
                .map { it.mapToArticleDetailModel() }
                .flatMap { articleDetail ->
                    getFavoriteByContentIdUseCase.execute(articleDetail.articleDetailId)
                            .map {
                                // The ids are compared again, so a returned favorite with a
                                // different dscFavoriteId leaves the flag untouched.
                                if (it.dscFavoriteId == articleDetail.articleDetailId) {
                                    // The model is changed in place and then emitted as the same
                                    // instance.
                                    articleDetail.articleIsFavorite = true
                                }
                                articleDetail
                            }
                }
    }
}
