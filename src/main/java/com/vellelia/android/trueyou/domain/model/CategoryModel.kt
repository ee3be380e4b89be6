package com.vellelia.android.trueyou.domain.model

/**
 * CategoryModel.
 * @property slug String.
 * @property categoryName String.
 * @constructor Constructor
 */
open class CategoryModel(
        var slug: String? = null,
        var categoryName: String? = null
)
