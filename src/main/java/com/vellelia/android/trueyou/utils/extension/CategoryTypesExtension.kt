/*
 * Converts category models into selectable type models, and joins type slugs into one
 * comma-separated string; when no type is active, it joins every slug instead.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.domain.model.CategoryModel
import com.vellelia.android.trueyou.domain.model.CategoryTypeModel

fun List<CategoryModel>.applyToCategoryTypeModel() : List<CategoryTypeModel>{
    return this.map{
        CategoryTypeModel(false).apply {
            categoryName = it.categoryName
            slug = it.slug
        }
    }
}

/**
 * For slugs a, b and c with only b active, this returns "b". With none active, it returns "a,b,c".
 * An empty list returns "".
 */
fun List<CategoryTypeModel>.getCategoriesActive() : String{
    val categories = this.filter {
        it.status
    }
    return if (categories.isEmpty()){
        this.map {
            it.slug
        }.joinToString(",")
    }else{
        categories.map {
            it.slug
        }.joinToString(",")
    }
}
