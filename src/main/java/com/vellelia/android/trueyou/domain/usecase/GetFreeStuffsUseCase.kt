/*
 * Declares a use case that asynchronously loads the free-stuff shelf details, delivered once as a
 * single list.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.freestuff.FreeStuffShelfDetail
import io.reactivex.Single

/**
 * @ClassName [GetFreeStuffsUseCase]
 * @Package [com.vellelia.android.trueyou.domain.usecase]
 */
interface GetFreeStuffsUseCase {

    fun execute(): Single<List<FreeStuffShelfDetail>>

}
