/*
 * Holds a list payload read from the JSON "data" key; it stays null when that key is absent.
 */
package com.vellelia.android.trueyou.api

import com.google.gson.annotations.SerializedName

open class ApiResponseList<T> : BaseApiResponse() {

    @SerializedName("data")
    var data: List<T>? = null
}
