/*
 * Parcelable, mutable pair of a tab title and a search keyword, both empty by default.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
class TabPersonalRecommend(var title: String = "",
                           var keywordSearch: String = "") : Parcelable
