package com.vellelia.android.trueyou.domain.model

/**
 * CategoryTypeModel.
 * @property status Boolean.
 * @constructor Constructor
 */
class CategoryTypeModel(
        var status: Boolean = false
) : CategoryModel()
