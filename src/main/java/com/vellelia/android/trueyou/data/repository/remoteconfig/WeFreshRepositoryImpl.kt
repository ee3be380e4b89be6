/*
 * Calls TrueyouFirebase.getWeFresConfig, which is spelled differently from getWeFreshConfig, and
 * returns its Single unchanged.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.firebase.TrueyouFirebase
import com.vellelia.android.trueyou.firebase.model.wefresh.WeFreshConfigModel
import io.reactivex.Single

class WeFreshRepositoryImpl(private val trueyouFirebase: TrueyouFirebase) : WeFreshRepository {

    override fun getWeFreshConfig(): Single<WeFreshConfigModel> {
        return trueyouFirebase.getWeFresConfig()
    }
}
