/*
 * Declares a use case that loads thematic detail for an article id.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.domain.model.thematic.ThematicDetailModel
import io.reactivex.Single

interface GetThematicDetailUseCase {

    fun execute(articleId: String): Single<ThematicDetailModel>

}
