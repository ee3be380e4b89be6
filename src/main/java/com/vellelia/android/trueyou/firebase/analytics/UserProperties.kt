/*
 * Holds user-level analytics properties as strings, with defaults that describe a logged-out user:
 * ssoId "nologin", isLogin "no" and siteName "privilege".
 */
package com.vellelia.android.trueyou.firebase.analytics

data class UserProperties(
        val ssoId: String = "nologin",
        val cardUser: String = "",
        val trueMoveH: String = "",
        val googleAnalyticsId: String = "",
        val facebookId: String = "",
        val deviceId: String = "",
        val isLogin: String = "no",                  //set default to no.
        val siteName: String = "privilege",      //set default to privilege.
        val language: String = ""

)
