/*
 * Declares one read that emits a list of SlidingMenulItems as a Single.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.firebase.model.menu.SlidingMenulItems
import io.reactivex.Single

interface SlidingMenuFirebaseRepository {

    fun getSlidingMenuList(): Single<List<SlidingMenulItems>>
}
