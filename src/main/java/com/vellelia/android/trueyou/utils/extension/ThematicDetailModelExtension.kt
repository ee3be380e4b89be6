/*
 * Flattens a list of thematic wrappers into one ThematicDetailModel. The wrapper at index 0
 * supplies the header fields, the image set, the colour and up to ten items of the first shelf.
 * Every later wrapper is appended to one shared view-type list as a title row followed by its
 * shelf items, and each of those items is retagged as content.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.common.ThematicViewType
import com.vellelia.android.trueyou.domain.model.ViewTypeModel
import com.vellelia.android.trueyou.domain.model.thematic.ImageThematic
import com.vellelia.android.trueyou.domain.model.thematic.ThematicDetailModel
import com.vellelia.android.trueyou.domain.model.thematic.TitleThematicShelvesModel
import com.vellelia.android.trueyou.domain.model.wrapper.ThematicWrapper

/**
 * An empty receiver returns a fresh ThematicDetailModel with none of these fields set, and with
 * only one wrapper thematicShelvesModelList is never assigned.
 */
fun MutableList<ThematicWrapper>.applyToModel(): ThematicDetailModel {
    val result = ThematicDetailModel()
    val listShelvesModel = mutableListOf<ViewTypeModel>()
    this.forEachIndexed { index, it ->
        // The first wrapper fills the header and the first shelf; the rest become titled shelves
        if (index == 0) {
            // Each missing header field falls back to an empty string rather than null.
            result.id = it.articleThematicDetailModel?.articleDetailId ?: ""
            result.titleThematic = it.articleThematicDetailModel?.articleDetailTitle ?: ""
            result.detailThematic = it.articleThematicDetailModel?.articleDetail ?: ""
            // The background image goes in as the constructor argument; the five other image URLs
            // are copied from articleImageInfo afterwards, each defaulting to "".
            result.imageInfoThematic = ImageThematic(it.articleThematicDetailModel?.articleImageBackground
                    ?: "").apply {
                this.thumbnail = it.articleThematicDetailModel?.articleImageInfo?.thumbnail ?: ""
                this.banner = it.articleThematicDetailModel?.articleImageInfo?.banner ?: ""
                this.highlight = it.articleThematicDetailModel?.articleImageInfo?.highlight ?: ""
                this.logoSmall = it.articleThematicDetailModel?.articleImageInfo?.logoSmall ?: ""
                this.logoMiddle = it.articleThematicDetailModel?.articleImageInfo?.logoMiddle ?: ""
            }
            result.titleFirstShelf = it.shelfTitle
            result.backgroundColorFirstShelf = it.articleThematicDetailModel?.articleThematicColor
                    ?: ""
            // take(10) caps the first shelf: a wrapper with 14 items keeps items 0–9 and drops the
            // other four.
            result.listDscShelvesFirst = it.listDSCShelfModel.take(10)
        } else {
            listShelvesModel.apply {
                this.add(TitleThematicShelvesModel(it.shelfTitle, it.shelfImageIcon))
                it.listDSCShelfModel.forEach {
                    // The item is changed in place and the same object is added, so the wrapper's
                    // own list also sees the new viewType.
                    it.viewType = ThematicViewType.CONTENT.mValue
                    this.add(it)
                }
            }
            // This is assigned on every pass, but it is always the same list instance, so the
            // result ends up with every title and content row in input order.
            result.thematicShelvesModelList = listShelvesModel
        }
    }
    return result
}
