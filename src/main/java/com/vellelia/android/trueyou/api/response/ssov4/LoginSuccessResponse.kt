/*
 * Carries the login response's sub value, left null when that key is absent.
 */
package com.vellelia.android.trueyou.api.response.ssov4

import com.google.gson.annotations.SerializedName

data class LoginSuccessResponse(

    @field:SerializedName("sub")
    val sub: String? = null
)
