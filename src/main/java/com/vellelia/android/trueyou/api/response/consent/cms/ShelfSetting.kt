/*
 * Holds the settings object that Gson reads from the "setting" key inside a ShelfItem. Most labels
 * come as pairs of keys ending in _en and _th. title, button_agree and button_cancel have no such
 * suffix. This class does not pick between the variants, so the reader of the object must choose
 * one.
 */
package com.vellelia.android.trueyou.api.response.consent.cms

import com.google.gson.annotations.SerializedName

data class ShelfSetting(
    @SerializedName("action")
    val action: String?,
    @SerializedName("detail_en")
    val detailEn: String?,
    @SerializedName("detail_th")
    val detailTh: String?,
    @SerializedName("purpose_slug")
    val purposeSlug: String?,
    @SerializedName("title_en")
    val titleEn: String?,
    @SerializedName("title_th")
    val titleTh: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("opt_in_message")
    val optInMessage: String?,
    @SerializedName("warning_button_agree_en")
    val warningButtonAgreeEn: String?,
    @SerializedName("warning_button_agree_th")
    val warningButtonAgreeTh: String?,
    @SerializedName("warning_button_cancel_en")
    val warningButtonCancelEn: String?,
    @SerializedName("warning_button_cancel_th")
    val warningButtonCancelTh: String?,
    @SerializedName("warning_message_en")
    val warningMessageEn: String?,
    @SerializedName("warning_message_th")
    val warningMessageTh: String?,
    @SerializedName("warning_title_en")
    val warningTitleEn: String?,
    @SerializedName("warning_title_th")
    val warningTitleTh: String?,
    @SerializedName("button_agree")
    val buttonAgree: String?,
    @SerializedName("agree_button_en")
    val agreeButtonEn: String?,
    @SerializedName("agree_button_th")
    val agreeButtonTh: String?,
    @SerializedName("button_cancel")
    val buttonCancel: String?,
    @SerializedName("cancel_button_en")
    val cancelButtonEn: String?,
    @SerializedName("cancel_button_th")
    val cancelButtonTh: String?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("sub_detail_en")
    val subDetailEn: String?,
    @SerializedName("sub_detail_th")
    val subDetailTh: String?
)
