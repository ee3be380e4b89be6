/*
 * Declares one read that emits a list of String ids as a Single.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import io.reactivex.Single

interface TrueBonusFirebaseRepository {
    fun getTrueBonusIdList(): Single<List<String>>
}
