/*
 * Declares one read that emits a list of TruePointListModel domain objects as a Single.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.domain.model.truepoint.TruePointListModel
import io.reactivex.Single

interface TruePointFirebaseRepository {
    fun getTruePointPageList(): Single<List<TruePointListModel>>
}
