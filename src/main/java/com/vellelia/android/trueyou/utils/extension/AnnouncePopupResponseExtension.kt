/*
 * Maps an announce-popup response to its config model. The popup is active only when it is flagged
 * active, its image URL is non-empty, and appVersionName is not matched in listVersionInactive,
 * ignoring case.
 */
package com.vellelia.android.trueyou.utils.extension

import com.vellelia.android.trueyou.domain.model.AnnouncePopupConfigModel
import com.vellelia.android.trueyou.firebase.model.announcepopup.AnnouncePopupResponse

fun AnnouncePopupResponse.toAnnouncePopupConfigModel(appVersionName: String): AnnouncePopupConfigModel {
    return AnnouncePopupConfigModel(
        imageUrl = this.imageUrl,
        isActive = this.isActive && !this.listVersionInactive.contains(appVersionName, true) && imageUrl.isNotEmpty(),
        closeButtonColor = this.closeButtonColor.removeSpace(),
        link = this.link.removeSpace().isValidUrl()
    )
}
