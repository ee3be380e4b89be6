/*
 * Event that carries an SSO ID and the login source as strings.
 */
package com.vellelia.android.trueyou.domain.model.bus

data class LoginSuccessEvent(
    var ssoId: String = "",
    var loginFrom: String = ""
)
