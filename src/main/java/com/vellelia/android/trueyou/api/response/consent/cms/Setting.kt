/*
 * Describes one JSON object that Gson fills by matching each snake_case key in the SerializedName
 * annotations to a Kotlin property. Almost every text arrives as a pair, one key ending in _en and
 * one in _th, so a caller picks the field for the language it shows. warning_image_url is the only
 * unpaired field.
 */
package com.vellelia.android.trueyou.api.response.consent.cms

import com.google.gson.annotations.SerializedName

/**
 * Each of the 27 properties is a nullable String because Gson leaves a field null when its key is
 * missing or null in the JSON, so every reader must handle null before display. The generated
 * equals and copy cover all 27 fields.
 */
data class Setting(
    @SerializedName("agreeall_button_en")
    val agreeallButtonEn: String?,
    @SerializedName("agreeall_button_th")
    val agreeallButtonTh: String?,
    @SerializedName("detail_en")
    val detailEn: String?,
    @SerializedName("detail_th")
    val detailTh: String?,
    @SerializedName("enable_all_button_en")
    val enableAllButtonEn: String?,
    @SerializedName("enable_all_button_th")
    val enableAllButtonTh: String?,
    @SerializedName("gray_agree_button_en")
    val grayAgreeButtonEn: String?,
    @SerializedName("gray_agree_button_th")
    val grayAgreeButtonTh: String?,
    @SerializedName("gray_cancel_button_en")
    val grayCancelButtonEn: String?,
    @SerializedName("gray_cancel_button_th")
    val grayCancelButtonTh: String?,
    @SerializedName("later_button_en")
    val laterButtonEn: String?,
    @SerializedName("later_button_th")
    val laterButtonTh: String?,
    @SerializedName("next_button_en")
    val nextButtonEn: String?,
    @SerializedName("next_button_th")
    val nextButtonTh: String?,
    @SerializedName("thank_you_button_en")
    val thankYouButtonEn: String?,
    @SerializedName("thank_you_button_th")
    val thankYouButtonTh: String?,
    @SerializedName("title_en")
    val titleEn: String?,
    @SerializedName("title_th")
    val titleTh: String?,
    @SerializedName("warning_button_agree_en")
    val warningButtonAgreeEn: String?,
    @SerializedName("warning_button_agree_th")
    val warningButtonAgreeTh: String?,
    @SerializedName("warning_button_cancel_en")
    val warningButtonCancelEn: String?,
    @SerializedName("warning_button_cancel_th")
    val warningButtonCancelTh: String?,
    @SerializedName("warning_image_url")
    val warningImageUrl: String?,
    @SerializedName("warning_message_en")
    val warningMessageEn: String?,
    @SerializedName("warning_message_th")
    val warningMessageTh: String?,
    @SerializedName("warning_title_en")
    val warningTitleEn: String?,
    @SerializedName("warning_title_th")
    val warningTitleTh: String?
)
