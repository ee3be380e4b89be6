/*
 * Holds the customer profile read from a JSON response, with the points balance kept as text and
 * an optional card model.
 */
package com.vellelia.android.trueyou.api.response.userinfo

import com.google.gson.annotations.SerializedName
import com.vellelia.android.trueyou.domain.model.TrueCardModel

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson
 * keeps these defaults for any key absent from the JSON.
 */
class CustomerInfoResponse(
        @SerializedName("firstName") val firstName: String = "",
        @SerializedName("lastName") val lastName: String = "",
        @SerializedName("error") var errorCode: String = "",
        @SerializedName("redemptionEnabled") val redemptionEnabled: Boolean = false,
        @SerializedName("isEmployee") val isEmployee: Boolean = false,
        @SerializedName("hasProduct") val hasProduct: Boolean = false,
        @SerializedName("hasTrueId") var hasTrueId: Boolean = false,
        @SerializedName("mainPointsBalance") val mainPointsBalance: String = "0",
        @SerializedName("trueCard") val trueCard: TrueCardModel? = null
)
