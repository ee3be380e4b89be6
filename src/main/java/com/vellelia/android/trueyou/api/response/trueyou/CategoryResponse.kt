/*
 * Gson model of one category node, whose "sub_cat" list holds more CategoryResponse nodes, forming
 * a tree of any depth.
 */
package com.vellelia.android.trueyou.api.response.trueyou

import com.google.gson.annotations.SerializedName

class CategoryResponse {

    @SerializedName(value = "cat_name")
    var categoryName: CategoryName? = null

    @SerializedName(value = "content_type")
    var contentType: String? = null

    @SerializedName(value = "slug")
    var slug: String? = null

    /**
     * Null when the JSON has no "sub_cat" key, which ends that branch of the tree.
     */
    @SerializedName(value = "sub_cat")
    var subCategory: List<CategoryResponse>? = null
}
