package com.vellelia.android.trueyou.data.local.preference.model

/**
 * The signed-in user's profile, stored as JSON. ssoId is the account's uid as text; every field is
 * "" when no profile is saved.
 */
data class ProfileModel(
    var displayName: String = "",
    var ssoId: String = "",
    var loginByAccount: String = ""
)
