/*
 * Wraps a login string; privilegeList is true only when that string is non-blank.
 */
package com.vellelia.android.trueyou.domain.model.wrapper

data class IsLoginWrapper(
        private val isLogin: String
) {
    fun isLogin() = isLogin
    val privilegeList get() = ! isLogin.isBlank()
}
