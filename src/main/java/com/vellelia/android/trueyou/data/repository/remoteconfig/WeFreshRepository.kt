/*
 * Declares one read that emits a WeFreshConfigModel as a Single.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.firebase.model.wefresh.WeFreshConfigModel
import io.reactivex.Single

interface WeFreshRepository {
    fun getWeFreshConfig(): Single<WeFreshConfigModel>
}
