/*
 * Holds two tokens plus user identity and branch fields as mutable strings, each defaulting to
 * empty.
 */
package com.vellelia.android.trueyou.domain.model.wrapper

data class TokenWrapper(
    var apimToken: String = "",
    var ssoToken: String = "",
    var ssoId: String = "",
    var thaiId: String = "",
    var mobile: String = "",
    var email: String = "",
    var branchCode: String = "",
    var branchName: String = "",
    var fullName: String = ""
)
