/*
 * Holds one free-stuff item as mutable fields that start false or empty. The class takes no
 * constructor arguments, so each field is assigned after creation.
 */
package com.vellelia.android.trueyou.domain.model.freestuff

import com.vellelia.android.trueyou.domain.model.ImageInfo

class FreeStuffModel {
        var isFavourite: Boolean = false
        var isWeMall: Boolean = false
        var id: String = ""
        var title: String = ""
        var detail: String = ""
        var imageInfo: ImageInfo = ImageInfo()
        var condition: String = ""
        var expiredDate: String = ""
        /**
         * Kept as text, like expiredDate, so callers must parse it before doing arithmetic.
         */
        var redeemPoint: String = ""
        var discountInfo: String = ""
        var termAndCondition: String = ""
        var shelfId: String = ""
        var shelfName: String = ""
}
