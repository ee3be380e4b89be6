/*
 * Converts a thematic-article response into an ArticleThematicDetailModel, then into the
 * ThematicDetailModel used for display. Null data gives a default model, and null fields become
 * empty strings or an empty ImageInfo.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.articleThematicDetail.ArticleThematicDetailResponse
import com.vellelia.android.trueyou.domain.model.ArticleThematicDetailModel
import com.vellelia.android.trueyou.domain.model.ImageInfo
import com.vellelia.android.trueyou.domain.model.thematic.ImageThematic
import com.vellelia.android.trueyou.domain.model.thematic.ThematicDetailModel

fun ArticleThematicDetailResponse.mapToArticleDetailModel(): ArticleThematicDetailModel {
    val articleThematicDetailModel = data?.let {
        ArticleThematicDetailModel(
            it.id ?: "",
            it.title ?: "",
            it.detail ?: "",
            it.setting?.shelfIds ?: "",
            it.setting?.themeticColor ?: "",
            it.thumbList?.toImageInfoForArticle() ?: ImageInfo(),
            it.thumbList?.themeticBg ?: ""
        )
    } ?: ArticleThematicDetailModel()
    return articleThematicDetailModel
}
/**
 * Wraps the background image in an ImageThematic and copies banner, highlight and thumbnail from
 * the ImageInfo. The thematic color is passed as backgroundColorFirstShelf.
 */
fun ArticleThematicDetailModel.applyToUse() = ThematicDetailModel(
    articleDetailId,
    articleDetailTitle,
    articleDetail,
    ImageThematic(articleImageBackground).apply {
        banner = articleImageInfo.banner
        highlight = articleImageInfo.highlight
        thumbnail = articleImageInfo.thumbnail
    },
    backgroundColorFirstShelf = articleThematicColor
)
