/*
 * Returns TrueyouFirebase.getFreeStuffPageList() directly. The source already yields
 * FreeStuffShelfModel domain objects, so this layer does no mapping.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffShelfModel
import com.vellelia.android.trueyou.firebase.TrueyouFirebase
import io.reactivex.Single

class FreeStuffFirebaseRepositoryImpl(private val firebaseSource: TrueyouFirebase) : FreeStuffFirebaseRepository {

    override fun getFreeStuffPageList(): Single<List<FreeStuffShelfModel>> {
        return firebaseSource.getFreeStuffPageList()
    }

}
