/*
 * Builds a popup configuration from either an announce-popup response or a maintenance-popup
 * response, and decides whether the popup should show for the running app version. Both factories
 * in the companion start from the response's active flag, switch it off when the inactive-version
 * value matches the app version name (ignoring case) or the image URL is empty, and strip spaces
 * from the colour and link. The maintenance factory adds a time-window check against a clock value
 * the caller passes in.
 */
package com.vellelia.android.trueyou.domain.model

import com.vellelia.android.trueyou.firebase.model.announcepopup.AnnouncePopupResponse
import com.vellelia.android.trueyou.firebase.model.maintenance.MaintenancePopupResponse
import com.vellelia.android.trueyou.utils.DateTimeUtils
import com.vellelia.android.trueyou.utils.extension.isValidUrl
import com.vellelia.android.trueyou.utils.extension.removeSpace
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneOffset

class AnnouncePopupConfigModel(
    var imageUrl: String = "",
    var isActive: Boolean = false,
    var closeButtonColor: String = "",
    var link: String = ""
) {
    companion object{

        fun fromAnnouncePopupResponse(
            announcePopupResponse: AnnouncePopupResponse,
            appVersionName: String
        ): AnnouncePopupConfigModel {

            var isActive: Boolean = false

            // The popup is shown only when it is switched on and this version is not excluded.
            if (announcePopupResponse.isActive) {
                if (!announcePopupResponse.listVersionInactive.contains(
                        appVersionName,
                        true
                    )
                ) {
                    isActive = true
                }
            }
            // An empty image URL forces the popup off even when the response marks it active.
            val hasImageUrl = announcePopupResponse.imageUrl.length > 0
            isActive = isActive && hasImageUrl

            return AnnouncePopupConfigModel(
                imageUrl = announcePopupResponse.imageUrl,
                isActive = isActive,
                closeButtonColor = announcePopupResponse.closeButtonColor.removeSpace(),
                link = announcePopupResponse.link.removeSpace()

            )
        }

        /**
         * The start date and end date must be non-null, or parsing throws before any check runs.
         */
        fun fromMaintenancePopupResponse(
            maintenancePopupResponse: MaintenancePopupResponse,
            appVersionName: String,
            currentTimeMilli: Long
        ): AnnouncePopupConfigModel {

            // Popup dates are given in UTC+7
            val startOffsetDateTime = LocalDateTime.parse(
                maintenancePopupResponse.timeResponse?.startDate!!,
                DateTimeUtils.POPUP_API_DATE_FORMAT
            ).atOffset(ZoneOffset.ofHours(7))
            // The offset is applied before conversion, so a start of 10:00 local time becomes
            // 03:00 UTC.
            val startInstant = Instant.from(startOffsetDateTime)
            val endOffsetDateTime = LocalDateTime.parse(
                maintenancePopupResponse.timeResponse?.endDate!!,
                DateTimeUtils.POPUP_API_DATE_FORMAT
            ).atOffset(ZoneOffset.ofHours(7))
            val endInstant = Instant.from(endOffsetDateTime)
            val currentInstant = Instant.ofEpochMilli(currentTimeMilli)

            // A null active flag counts as off.
            var isActive = maintenancePopupResponse.isActive == true
            if (isActive) {
                // When the inactive-version value is null the result is false, so a missing
                // exclusion list hides the popup instead of allowing it.
                isActive = maintenancePopupResponse.inactiveVersionList?.let {
                    !it.contains(appVersionName, true)
                } ?: false
            }


            if (isActive) {
                isActive = (maintenancePopupResponse.imageUrl?.length ?: 0) > 0
            }


            if (isActive) {
                // The window is exclusive at both ends: a clock reading exactly equal to the start
                // or the end leaves the popup inactive.
                isActive = currentInstant.isAfter(startInstant) && currentInstant.isBefore(
                    endInstant
                )
            }

            // The image URL, colour and browser URL are unwrapped with !!, so a null in any of
            // them throws even when the popup ends up inactive.
            return AnnouncePopupConfigModel(
                imageUrl = maintenancePopupResponse.imageUrl!!,
                isActive = isActive,
                closeButtonColor = maintenancePopupResponse.closeButtonColor!!.removeSpace(),
                link = maintenancePopupResponse.externalBrowserUrl!!.removeSpace().isValidUrl()
            )
        }
    }
}
