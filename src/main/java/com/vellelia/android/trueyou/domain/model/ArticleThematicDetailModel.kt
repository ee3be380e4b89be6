package com.vellelia.android.trueyou.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * ArticleThematicDetailModel.
 * @property articleDetailId type String.
 * @property articleDetailTitle type String.
 * @property articleDetail type String.
 * @property articleShelfId type String.
 * @property articleThematicColor type String.
 * @property articleImageInfo type [ImageInfo].
 * @property articleImageBackground type String.
 * @constructor Constructor
 */
@Parcelize
class ArticleThematicDetailModel(
        var articleDetailId: String = "",
        var articleDetailTitle: String = "",
        var articleDetail: String = "",
        var articleShelfId: String = "",
        var articleThematicColor: String = "",
        var articleImageInfo: ImageInfo = ImageInfo(),
        var articleImageBackground: String = ""
) : Parcelable
