package com.vellelia.android.trueyou.domain.model

import com.vellelia.android.trueyou.common.DiscoverShelfType

/**
 * A sealed class for Discover items.
 * @param viewType is shelf type of this section.
 */
sealed class DiscoverItem(open val viewType: DiscoverShelfType)
