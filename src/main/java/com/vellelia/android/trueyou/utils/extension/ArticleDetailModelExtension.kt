/*
 * Turns an article-detail API response into an ArticleDetailModel, and turns that model into a
 * FavoriteModel for saving as a favorite item.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.articleDetail.ArticleDetailResponse
import com.vellelia.android.trueyou.common.DSCShelfType
import com.vellelia.android.trueyou.common.FavoriteItemType
import com.vellelia.android.trueyou.domain.model.ArticleDetailModel
import com.vellelia.android.trueyou.domain.model.FavoriteModel
import com.vellelia.android.trueyou.domain.model.ImageInfo

fun ArticleDetailResponse.mapToArticleDetailModel(): ArticleDetailModel {
    val dataContentType = data?.contentType ?: ""
    // Only content whose type maps to DSCShelfType.ARTICLE is copied. A missing type is passed as
    // "", and any non-article result yields a default ArticleDetailModel().
    val articleDetailModel = if (DSCShelfType.tranValueOf(dataContentType) == DSCShelfType.ARTICLE) {
        ArticleDetailModel(
            data?.id ?: "",
            data?.title ?: "",
            data?.detail ?: "",
            data?.thumbList?.toImageInfoForArticle() ?: ImageInfo(),
            data?.publishDate ?: ""
        )
    } else ArticleDetailModel()
    return articleDetailModel
}

/**
 * Passes 0 as the first argument and an empty string as the eighth, tags the entry as
 * FavoriteItemType.ARTICLE, and takes isFavorite from the caller.
 */
fun ArticleDetailModel.applyToFavoriteModel(isFavorite: Boolean) = FavoriteModel(
    0,
    articleDetailId,
    articleDetailTitle,
    articleDetail,
    isFavorite,
    articleDetailImageInfo,
    articleDetailPublishDate,
    "",
    FavoriteItemType.ARTICLE
)
