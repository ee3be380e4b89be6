/*
 * Mutable pair of an ssoId and a required, non-null discover page response.
 */
package com.vellelia.android.trueyou.domain.model.wrapper

import com.vellelia.android.trueyou.firebase.model.discover.DiscoverPageResponse

data class RecommendationWrapper(

        var ssoId: String = "",
        var discoverPageResponse: DiscoverPageResponse
)
