/*
 * Describes a maintenance popup configured in Firebase: close button color, image, external
 * browser URL, an active flag, Android versions where it is inactive and a nested time window.
 */
package com.vellelia.android.trueyou.firebase.model.maintenance

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * The time key maps to a nested TimeResponse object, list_version_inactive_android arrives as one
 * String rather than a list, and each field stays null when its key is absent.
 */
@IgnoreExtraProperties
data class MaintenancePopupResponse(

    @get:PropertyName("close_button_color")
    @set:PropertyName("close_button_color")
    var closeButtonColor: String? = null,

    @get:PropertyName("external_browser_url")
    @set:PropertyName("external_browser_url")
    var externalBrowserUrl: String? = null,

    @get:PropertyName("image_url")
    @set:PropertyName("image_url")
    var imageUrl: String? = null,

    @get:PropertyName("is_active")
    @set:PropertyName("is_active")
    var isActive: Boolean? = null,

    @get:PropertyName("list_version_inactive_android")
    @set:PropertyName("list_version_inactive_android")
    var inactiveVersionList: String? = null,

    @get:PropertyName("time")
    @set:PropertyName("time")
    var timeResponse: TimeResponse? = null
)
