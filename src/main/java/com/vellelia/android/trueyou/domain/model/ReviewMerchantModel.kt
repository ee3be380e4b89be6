/*
 * Holds one merchant review as a mutable, parcelable record, with every field defaulting to an
 * empty string or false.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ReviewMerchantModel(
    var id: String = "",
    var uuid: String = "",
    var createDate: String = "",
    var comment: String = "",
    var rating: String = "",
    var ssoid: String = "",
    var title: String = "",
    var displayName: String = "",
    var isMyReview: Boolean = false
) : Parcelable
