/*
 * Maps one consent purpose with the user's status, transaction dates and counts; Gson leaves any
 * key absent from the JSON as null.
 */
package com.vellelia.android.trueyou.api.response.consent.trueid.userconsent

import com.google.gson.annotations.SerializedName

/**
 * Keys must match exactly: the language list reads lowercase "languages" while the rest are
 * capitalized, and Topics and CustomPreferences arrive as Gson's untyped values.
 */
data class Purpose(
        @SerializedName("Id")
        val id: String?,
        @SerializedName("Name")
        val name: String?,
        @SerializedName("Version")
        val version: Int?,
        @SerializedName("languages")
        val languages: List<Language?>?,
        @SerializedName("Status")
        val status: String?,
        @SerializedName("FirstTransactionDate")
        val firstTransactionDate: String?,
        @SerializedName("LastTransactionDate")
        val lastTransactionDate: String?,
        @SerializedName("ConsentDate")
        val consentDate: String?,
        @SerializedName("TotalTransactionCount")
        val totalTransactionCount: Int?,
        @SerializedName("Topics")
        val topics: List<Any?>?,
        @SerializedName("CustomPreferences")
        val customPreferences: List<Any?>?,
        @SerializedName("LastTransactionCollectionPointId")
        val lastTransactionCollectionPointId: String?,
        @SerializedName("LastTransactionCollectionPointVersion")
        val lastTransactionCollectionPointVersion: Int?)
