/*
 * Error with English and Thai messages, whose inherited base fields keep their defaults.
 */
package com.vellelia.android.trueyou.domain.model

class ErrorSevenElevenModel(
        var errorMessageEn: String,
        var errorMessageTh: String) : ErrorResponseModel() {
}
