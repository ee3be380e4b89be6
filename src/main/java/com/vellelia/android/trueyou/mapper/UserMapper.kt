/*
 * Treats a user as logged in when the SSO token has non-whitespace content.
 */
package com.vellelia.android.trueyou.mapper

class UserMapper {
    companion object {
        fun isLogin(ssoToken: String): Boolean {
            return ssoToken.isNotBlank()
        }
    }
}
