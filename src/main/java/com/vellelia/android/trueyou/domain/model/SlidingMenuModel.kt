/*
 * Mutable, parcelable menu entry with an id, a name, a visibility flag that defaults to true and
 * an optional type.
 */
package com.vellelia.android.trueyou.domain.model

import android.os.Parcelable

import com.vellelia.android.trueyou.common.SlideMenuType

import kotlinx.android.parcel.Parcelize

@Parcelize
class SlidingMenuModel(
        var menuId:String = "",
        var menuName:String = "",
        var isShow:Boolean = true,
        var menuType: SlideMenuType? = null
        ) : Parcelable
