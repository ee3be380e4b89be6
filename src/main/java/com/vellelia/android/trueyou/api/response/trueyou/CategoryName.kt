/*
 * Gson holder for one category name in "en" and "th"; absent keys stay empty strings.
 */
package com.vellelia.android.trueyou.api.response.trueyou

import com.google.gson.annotations.SerializedName

class CategoryName {

    @SerializedName(value = "en")
    var en: String = ""

    @SerializedName(value = "th")
    var th: String = ""
}
