/*
 * Pairs a merchant id with a privilege id and can be passed in an Android Bundle.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class SearchListModel(
    var merchantId: String = "",
    var privilegeId: String = ""
) : Parcelable
