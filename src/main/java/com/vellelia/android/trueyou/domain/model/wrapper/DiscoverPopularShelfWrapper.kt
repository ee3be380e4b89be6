package com.vellelia.android.trueyou.domain.model.wrapper

import com.vellelia.android.trueyou.api.response.shelfDetail.ShelfDetailResponse
import com.vellelia.android.trueyou.domain.model.DiscoverShelfModel
import com.vellelia.android.trueyou.firebase.model.discover.DiscoverPageResponse

import io.reactivex.Single

/**
 * listObShelf holds Single-wrapped items while listObResponse holds plain ones. Both lists are mutable
 * and part of equals and hashCode, so changing them alters equality.
 */
data class DiscoverPopularShelfWrapper(
        val discoverPageResponse: DiscoverPageResponse? = null,
        val listDiscoverFirstShelf: DiscoverShelfModel = DiscoverShelfModel(),
        val listObShelf: MutableList<Single<ShelfDetailResponse>> = mutableListOf(),
        val listObResponse: MutableList<ShelfDetailResponse> = mutableListOf()
)
