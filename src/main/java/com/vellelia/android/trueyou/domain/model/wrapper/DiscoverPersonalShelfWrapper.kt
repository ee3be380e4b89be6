/*
 * Carries a discover page response, a mutable personal shelf list and an ssoId as one value; the
 * response and list may be null.
 */
package com.vellelia.android.trueyou.domain.model.wrapper

import com.vellelia.android.trueyou.domain.model.PersonalShelfModel
import com.vellelia.android.trueyou.firebase.model.discover.DiscoverPageResponse

data class DiscoverPersonalShelfWrapper(
        val discoverPageResponse: DiscoverPageResponse? = null,
        val listPersonalShelfModel: MutableList<PersonalShelfModel>? = null,
        val ssoId: String = ""
)
