/*
 * Gson-mapped card record whose fields are all nullable and stay null unless set.
 */
package com.vellelia.android.trueyou.domain.model

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "no" fills cardNo.
 */
class TrueCardModel(
    var status: String? = null,
    var type: String? = null,
    @SerializedName("no")
    var cardNo: String? = null,
    var mastercardNo: String? = null,
    var expirationDate: String? = null
)
