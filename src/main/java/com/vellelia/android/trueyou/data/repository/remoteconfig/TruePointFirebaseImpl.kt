/*
 * Implements TruePointFirebaseRepository by returning TrueyouFirebase.getTruePointPageList()
 * unchanged. The source already emits TruePointListModel domain objects, so nothing is mapped
 * here.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.domain.model.truepoint.TruePointListModel
import com.vellelia.android.trueyou.firebase.TrueyouFirebase
import io.reactivex.Single

class TruePointFirebaseImpl(private val trueyouFirebase: TrueyouFirebase) : TruePointFirebaseRepository {

    override fun getTruePointPageList(): Single<List<TruePointListModel>> {
        return trueyouFirebase.getTruePointPageList()
    }
}
