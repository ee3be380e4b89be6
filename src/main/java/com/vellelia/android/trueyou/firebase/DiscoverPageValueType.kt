package com.vellelia.android.trueyou.firebase

import com.google.firebase.database.GenericTypeIndicator
import com.vellelia.android.trueyou.firebase.model.discover.DiscoverPageResponse

/**
 * Type token for reading a DiscoverPageResponse from a snapshot.
 */
class DiscoverPageValueType : GenericTypeIndicator<DiscoverPageResponse>()
