/*
 * Calls TrueyouFirebase.getSlideMenuList, whose name differs from getSlidingMenuList, and returns
 * that Single with no mapping, filtering or error handling.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.firebase.TrueyouFirebase
import com.vellelia.android.trueyou.firebase.model.menu.SlidingMenulItems
import io.reactivex.Single

class SlidingMenuFirebaseRepositoryImpl(private val firebaseSource: TrueyouFirebase) : SlidingMenuFirebaseRepository {

    override fun getSlidingMenuList(): Single<List<SlidingMenulItems>> {
        return firebaseSource.getSlideMenuList()
    }
}
