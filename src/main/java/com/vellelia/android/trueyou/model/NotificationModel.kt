/*
 * Holds a notification's display fields, filled from a string-keyed data payload.
 */
package com.vellelia.android.trueyou.model

data class NotificationModel(
    var title: String = "",
    var message: String = "",
    var image: String = "",
    var messageId: String = "",
    var deeplink: String = "",
    var link: String = ""
) {
    /**
     * Overwrites all six fields in place, using an empty string for any absent key. Message comes
     * from "body", image from "big_image_url" and link from "openlink". It returns this same
     * instance.
     */
    fun mapDataPayLoad(dataPayload: MutableMap<String, String>): NotificationModel {
        title = dataPayload.getOrElse("title") { "" }
        message = dataPayload.getOrElse("body") { "" }
        messageId = dataPayload.getOrElse("messageID") { "" }
        image = dataPayload.getOrElse("big_image_url") { "" }
        deeplink = dataPayload.getOrElse("deeplink") { "" }
        link = dataPayload.getOrElse("openlink") { "" }
        return this
    }
}
