/*
 * Groups an optional thematic article detail with one shelf's title, icon and shelf items, all
 * mutable with empty defaults.
 */
package com.vellelia.android.trueyou.domain.model.wrapper

import com.vellelia.android.trueyou.domain.model.ArticleThematicDetailModel
import com.vellelia.android.trueyou.domain.model.DSCShelfModel

data class ThematicWrapper(
    var articleThematicDetailModel: ArticleThematicDetailModel? = null,
    var shelfTitle: String = "",
    var shelfImageIcon: String = "",
    var listDSCShelfModel: List<DSCShelfModel> = ArrayList()
)
