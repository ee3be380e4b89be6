package com.vellelia.android.trueyou.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * ArticleDetailModel.
 * @property articleDetailId type String.
 * @property articleDetailTitle type String.
 * @property articleDetail type String.
 * @property articleDetailImageInfo type [ImageInfo].
 * @property articleDetailPublishDate type String.
 * @property articleIsFavorite type Boolean.
 * @constructor Constructor
 */
@Parcelize
class ArticleDetailModel(
        var articleDetailId: String = "",
        var articleDetailTitle: String = "",
        var articleDetail: String = "",
        var articleDetailImageInfo: ImageInfo = ImageInfo(),
        var articleDetailPublishDate: String = "",
        var articleIsFavorite: Boolean = false
) : Parcelable
