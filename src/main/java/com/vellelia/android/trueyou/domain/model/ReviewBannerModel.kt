/*
 * A REVIEW_TYPE discover item holding a URL and a review-food button flag.
 */
package com.vellelia.android.trueyou.domain.model

import com.vellelia.android.trueyou.common.DiscoverShelfType

class ReviewBannerModel(val isReviewFoodButtonEnabled: Boolean, val url: String) : DiscoverItem(DiscoverShelfType.REVIEW_TYPE)
