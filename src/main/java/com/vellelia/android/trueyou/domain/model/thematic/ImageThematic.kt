/*
 * Extends ImageInfo with a background thematic string, and @Parcelize makes it Parcelable.
 */
package com.vellelia.android.trueyou.domain.model.thematic

import android.os.Parcelable

import com.vellelia.android.trueyou.domain.model.ImageInfo

import kotlinx.android.parcel.Parcelize

@Parcelize
data class ImageThematic(
  var backgroundThematic: String = ""
) : ImageInfo(), Parcelable
