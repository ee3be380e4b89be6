/*
 * Holds the share, website, Facebook, LINE and policy identifiers plus the call-centre number for
 * the app's about screen, each defaulting to a shared constant.
 */
package com.vellelia.android.trueyou.domain.model

import com.vellelia.android.trueyou.utils.extension.FACEBOOK_TRUEYOU_ID
import com.vellelia.android.trueyou.utils.extension.LINE_ADD_TRUEYOU_ID
import com.vellelia.android.trueyou.utils.extension.PHONE_NUMBER_TRUEYOU
import com.vellelia.android.trueyou.utils.extension.POLICY_TRUEYOU_ID
import com.vellelia.android.trueyou.utils.extension.WEBSITE_TRUEYOU_URL

/**
 * Both shareLink and trueyouLink start from the same website URL constant, and every field is var,
 * so a caller can override any default.
 */
data class AboutAppModel(
    var shareLink:String = WEBSITE_TRUEYOU_URL,
    var policyId:String = POLICY_TRUEYOU_ID,
    var trueyouLink:String = WEBSITE_TRUEYOU_URL,
    var facebookLink:String = FACEBOOK_TRUEYOU_ID,
    var lineLink:String = LINE_ADD_TRUEYOU_ID,
    var callCenterNumber:String = PHONE_NUMBER_TRUEYOU
)
