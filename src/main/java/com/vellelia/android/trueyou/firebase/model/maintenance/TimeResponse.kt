/*
 * Holds the start and end of the maintenance window nested under the popup's time key.
 */
package com.vellelia.android.trueyou.firebase.model.maintenance

import com.google.firebase.database.IgnoreExtraProperties
import com.google.firebase.database.PropertyName

/**
 * Both dates are kept as raw strings; this class does no parsing of them.
 */
@IgnoreExtraProperties
data class TimeResponse(

    @get:PropertyName("start_date")
    @set:PropertyName("start_date")
    var startDate: String? = null,

    @get:PropertyName("end_date")
    @set:PropertyName("end_date")
    var endDate: String? = null
)
