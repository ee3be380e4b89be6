/*
 * Implements DiscoverRepository as a plain pass-through over TrueyouFirebase. Each method makes
 * one call and returns that Rx stream unchanged, so subscription timing, threading and errors are
 * set by the source. The methods appear in a different order from the interface, which has no
 * effect.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.firebase.TrueyouFirebase
import com.vellelia.android.trueyou.firebase.model.discover.DiscoverPageResponse
import com.vellelia.android.trueyou.firebase.model.review.DiscoverConfigResponse
import com.vellelia.android.trueyou.firebase.model.review.ReviewEnabledResponse
import io.reactivex.Observable
import io.reactivex.Single

class DiscoverRepositoryImpl(private val firebaseSource: TrueyouFirebase) : DiscoverRepository {
    override fun getReviewEnabled(): Single<ReviewEnabledResponse> {
        return firebaseSource.getReviewEnabled()
    }

    override fun getDiscoverConfig(): Single<DiscoverConfigResponse> {
        return firebaseSource.getDiscoverConfig()
    }

    /**
     * Both discover reads emit raw String values, and any parsing is left to the caller.
     */
    override fun getPopularDiscover(): Single<String> {
        return firebaseSource.getPopularDiscover()
    }

    override fun getPersonalDiscover(): Single<String> {
        return firebaseSource.getPersonalDiscover()
    }

    /**
     * Calls getDiscoverPage, whose name differs from this method's. The Observable result passes through
     * unchanged.
     */
    override fun getDiscoverShelf(): Observable<DiscoverPageResponse> {
        return firebaseSource.getDiscoverPage()
    }
}
