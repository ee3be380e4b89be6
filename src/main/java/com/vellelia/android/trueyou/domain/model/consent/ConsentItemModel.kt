/*
 * Parcelable consent item in which every field has a default, so ConsentItemModel() yields blank
 * strings and UNKNOWN status, and @Parcelize generates the parcel code from the constructor
 * properties.
 */
package com.vellelia.android.trueyou.domain.model.consent

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConsentItemModel(
    val purposeId: String = "",
    val purposeSlug: String = "",
    val title: String = "",
    val detail: String = "",
    val imageUrl: String = "",
    val agreeButton: String = "",
    val cancelButton: String = "",
    val status: ConsentStatus = ConsentStatus.UNKNOWN
) : Parcelable
