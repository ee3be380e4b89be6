/*
 * Holds popup image, link, colour and activity settings, defaulting to empty strings and false.
 */
package com.vellelia.android.trueyou.firebase.model.announcepopup

data class AnnouncePopupResponse(
    val imageUrl: String = "",
    val isActive: Boolean = false,
    val listVersionInactive: String = "",
    val closeButtonColor: String = "",
    val link: String = ""
)
