/*
 * Converts a remote about-app response into an AboutAppModel. Each null or empty field is replaced
 * with one of the fixed fallback constants declared here. Text fields are trimmed, the call-center
 * number passes through getDigits, and the app link is kept only if it contains "http".
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.domain.model.AboutAppModel
import com.vellelia.android.trueyou.firebase.model.aboutapp.AboutAppResponse

val DIRECT_TO_STORE_URL = "https://links.example/directToStore"
val POLICY_TRUEYOU_ID = "vr17X2NjOxzp"
val FACEBOOK_TRUEYOU_ID = "FACEBOOK_PAGE_ID"
val LINE_ADD_TRUEYOU_ID = "@exampleaccount"
val PHONE_NUMBER_TRUEYOU = "0000"
val WEBSITE_TRUEYOU_URL = "http://www.website.example"

fun AboutAppResponse.mapToAboutAppModel(): AboutAppModel = AboutAppModel().apply {

    // Emptiness is tested before trimming, so a whitespace-only value such as "  " passes the
    // check and becomes an empty string instead of the fallback.
    shareLink = if (this@mapToAboutAppModel.shareLink.isNullOrEmpty()) DIRECT_TO_STORE_URL else this@mapToAboutAppModel.shareLink?.trim().orEmpty()
    policyId = if (this@mapToAboutAppModel.policyId.isNullOrEmpty()) POLICY_TRUEYOU_ID else this@mapToAboutAppModel.policyId?.trim().orEmpty()
    facebookLink = if (this@mapToAboutAppModel.facebookLink.isNullOrEmpty()) FACEBOOK_TRUEYOU_ID else this@mapToAboutAppModel.facebookLink?.trim().orEmpty()
    lineLink = if (this@mapToAboutAppModel.lineLink.isNullOrEmpty()) LINE_ADD_TRUEYOU_ID else this@mapToAboutAppModel.lineLink?.trim().orEmpty()
    // The emptiness check uses the getDigits result rather than the raw text, so input whose
    // getDigits result is empty falls back to PHONE_NUMBER_TRUEYOU.
    val callCenterNumber = this@mapToAboutAppModel.callCenterNumber?.getDigits()
    this.callCenterNumber = if (callCenterNumber.isNullOrEmpty()) {
        PHONE_NUMBER_TRUEYOU
    } else {
        this@mapToAboutAppModel.callCenterNumber?.trim()?.getDigits().orEmpty()
    }
    trueyouLink = (if (this@mapToAboutAppModel.trueyouLink.isNullOrEmpty()) WEBSITE_TRUEYOU_URL
    else {
        this@mapToAboutAppModel.trueyouLink?.trim()?.let {
            if (it.contains("http")) it else WEBSITE_TRUEYOU_URL
        }
    }).orEmpty()  }
