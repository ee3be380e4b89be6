/*
 * Converts the profile response into the stored ProfileModel, defaulting a missing display name
 * and login account to empty strings, then copies those three fields into a ProfileAAAModel.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse
import com.vellelia.android.trueyou.data.local.preference.model.ProfileModel
import com.vellelia.android.trueyou.domain.model.ProfileAAAModel

fun GetProfileMoreResponse.applyToUse(): ProfileModel {
    return ProfileModel(this.displayName ?: "", this.uid.toString(), this.loginByAccount ?: "")
}

fun ProfileModel.applyToUse(): ProfileAAAModel {
    return ProfileAAAModel(displayName = this.displayName, ssoId = this.ssoId,loginByAccount =  this.loginByAccount)
}
