package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.domain.model.truepoint.TruePointListModel
import io.reactivex.Single

interface TruePointFirebaseRepository {
    /**
     * Returns a MutableList of TruePointListModel, which callers may modify.
     */
    fun getTruePointPageList(): Single<MutableList<TruePointListModel>>
}
