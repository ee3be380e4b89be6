/*
 * Holds a shop's details; its text fields default to empty and the map location to null.
 */
package com.vellelia.android.trueyou.domain.model

import com.google.android.gms.maps.model.LatLng

data class ShopInformationModel(
        var id: String = "",
        var title: String = "",
        var websiteUrl: String = "",
        var address: String = "",
        var location: LatLng? = null,
        var detail: String = "",
        var tel: String = "")
