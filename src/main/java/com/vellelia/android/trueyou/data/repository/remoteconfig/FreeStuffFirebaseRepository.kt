/*
 * Declares one read that emits a list of FreeStuffShelfModel domain objects as a Single.
 */
package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffShelfModel
import io.reactivex.Single

interface FreeStuffFirebaseRepository {

    fun getFreeStuffPageList(): Single<List<FreeStuffShelfModel>>
}
