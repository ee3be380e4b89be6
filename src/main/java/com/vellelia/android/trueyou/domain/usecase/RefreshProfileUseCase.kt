package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.api.response.ssov4.GetProfileMoreResponse

import h.b.b
import h.b.o_2

/**
 * Refreshes the stored profile from the given GetProfileMoreResponse source.
 */
interface RefreshProfileUseCase {
    fun execute(obGetProfile: o_2<GetProfileMoreResponse>): b
}
