/*
 * Calls TrueyouFirebase.getTrueBonusMerchantIdList and returns its list of id strings unchanged,
 * with no filtering or deduplication.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.firebase.TrueyouFirebase
import io.reactivex.Single

class TrueBonusFirebaseRepositoryImpl(private val firebaseSource: TrueyouFirebase) : TrueBonusFirebaseRepository {

    override fun getTrueBonusIdList(): Single<List<String>> {
        return firebaseSource.getTrueBonusMerchantIdList()
    }
}
