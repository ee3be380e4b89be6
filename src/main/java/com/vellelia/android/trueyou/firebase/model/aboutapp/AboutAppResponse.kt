/*
 * Holds share and policy values, several links and a call-center number, each defaulting to null.
 */
package com.vellelia.android.trueyou.firebase.model.aboutapp

data class AboutAppResponse(
    val shareLink: String? = null,
    val policyId: String? = null,
    val trueyouLink: String? = null,
    val facebookLink: String? = null,
    val lineLink: String? = null,
    val callCenterNumber: String? = null
)
