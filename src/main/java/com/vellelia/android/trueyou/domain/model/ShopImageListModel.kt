/*
 * One page of shop images, with its page number and total count.
 */
package com.vellelia.android.trueyou.domain.model

data class ShopImageListModel(
        val currentPage: Int,
        val totalItems: Int,
        val data: List<ShopImageModel>
)
