package com.vellelia.android.trueyou.domain.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * AuthenticationModel.
 * @property thaiId String.
 * @property point String.
 * @constructor Constructor
 */
@Parcelize
class AuthenticationModel(
        var thaiId: String = "",
        var point: String = ""
) : Parcelable
