/*
 * Delegates the time stamp request directly to the backend service. It adds no parameters, mapping
 * or error handling, so callers get the service's Single.
 */
package com.vellelia.android.trueyou.data.repository.api

import com.vellelia.android.trueyou.api.DmpBackEndApiService
import com.vellelia.android.trueyou.api.response.TimeStampResponse
import io.reactivex.Single

class CurrentTimeApiRepositoryImpl(
        private val api: DmpBackEndApiService
) : CurrentTimeApiRepository {
    override fun getCurrentTimeStamp(): Single<TimeStampResponse>
            = api.getCurrentTime()

}
