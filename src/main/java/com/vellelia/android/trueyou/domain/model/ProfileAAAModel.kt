/*
 * Holds display name, SSO id and login account, each defaulting empty.
 */
package com.vellelia.android.trueyou.domain.model

data class ProfileAAAModel(
        var displayName: String = "",
        var ssoId: String = "",
        var loginByAccount: String = ""
)
