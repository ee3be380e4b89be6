package com.vellelia.android.trueyou.data.repository.remoteconfig

import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffShelfModel
import io.reactivex.Single

interface FreeStuffFirebaseRepository {

    /**
     * Returns a MutableList, so callers may modify the shelves they receive.
     */
    fun getFreeStuffPageList(): Single<MutableList<FreeStuffShelfModel>>
}
