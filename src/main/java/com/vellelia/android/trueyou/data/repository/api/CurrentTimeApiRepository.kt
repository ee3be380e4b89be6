/*
 * Contract for reading the current time stamp from a remote source as a Single.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.response.TimeStampResponse
import io.reactivex.Single

interface CurrentTimeApiRepository {
    fun getCurrentTimeStamp(): Single<TimeStampResponse>
}
