/*
 * Holds one bonus and points history entry that Gson fills from JSON, each property bound to the
 * key in its SerializedName; all default to null, so keys absent from the JSON stay null.
 */
package com.vellelia.android.trueyou.api.response.mystaff.history

import com.google.gson.annotations.SerializedName

/**
 * With every parameter defaulted, Kotlin adds a no-arg constructor that Gson uses, which keeps
 * those nulls. Because this is not a data class, two instances are equal only when they are the
 * same object. A fractional number such as 12.5 fits totalValue, but Gson throws if one arrives
 * for an Int field like points.
 */
class TrueBonusAndPointHistoryResponse(

        @SerializedName("accountId")
        val accountId: Int? = null,

        @SerializedName("campaignCode")
        val campaignCode: String? = null,

        @SerializedName("campaignDescription")
        val campaignDescription: String? = null,

        @SerializedName("campaignId")
        val campaignId: Int? = null,

        @SerializedName("channel")
        val channel: String? = null,

        @SerializedName("channelName")
        val channelName: String? = null,

        @SerializedName("customerId")
        val customerId: Int? = null,

        @SerializedName("date")
        val date: String? = null,

        @SerializedName("identifierNo")
        val identifierNo: String? = null,

        @SerializedName("identifierType")
        val identifierType: String? = null,

        @SerializedName("points")
        val points: Int? = null,

        @SerializedName("projectName")
        val projectName: String? = null,

        @SerializedName("status")
        val status: String? = null,

        @SerializedName("statusName")
        val statusName: String? = null,

        @SerializedName("subType")
        val subType: String? = null,

        @SerializedName("totalValue")
        val totalValue: Double? = null,

        @SerializedName("transactionId")
        val transactionId: Int? = null,

        @SerializedName("trnNo")
        val trnNo: String? = null,

        @SerializedName("type")
        val type: String? = null,

        @SerializedName("typeName")
        val typeName: String? = null
)
