/*
 * Parcelable texts and image URL for a consent warning, in which, unlike ConsentItemModel, every
 * field has no default and must be passed.
 */
package com.vellelia.android.trueyou.domain.model.consent

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ConsentWarningModel(
    val title: String,
    val imageUrl: String,
    val detail: String,
    val agreeButton: String,
    val cancelButton: String
) : Parcelable
