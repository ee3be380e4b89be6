/*
 * Contract for deciding which NPS prompt to show, if any.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.common.NPSType
import io.reactivex.Single

interface GetShowNPSUseCase {
    fun execute() : Single<NPSType>
}
