/*
 * Holds the refs object nested in a Profile. cp stays an untyped Any?, while the other keys map to
 * typed child objects.
 */
package com.vellelia.android.trueyou.api.response.ssov4

import com.google.gson.annotations.SerializedName

data class Refs(
    @SerializedName("ascend") val ascend: Ascend? = null,
    @SerializedName("social") val social: Social? = null,
    @SerializedName("truecorp") val truecorp: Truecorp? = null,
    @SerializedName("cp") val cp: Any? = null
)
