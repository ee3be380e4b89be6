package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.firebase.model.discover.DiscoverPageResponse
import com.vellelia.android.trueyou.firebase.model.review.DiscoverConfigResponse
import com.vellelia.android.trueyou.firebase.model.review.ReviewEnabledResponse
import io.reactivex.Observable
import io.reactivex.Single

interface DiscoverRepository {
    /**
     * This returns Observable while every other method here returns Single, so callers handle the two
     * separately.
     */
    fun getDiscoverShelf(): Observable<DiscoverPageResponse>
    fun getPersonalDiscover(): Single<String>
    fun getPopularDiscover(): Single<String>
    fun getDiscoverConfig(): Single<DiscoverConfigResponse>
    fun getReviewEnabled(): Single<ReviewEnabledResponse>
}
