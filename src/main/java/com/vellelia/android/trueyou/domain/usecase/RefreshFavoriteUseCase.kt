package com.vellelia.android.trueyou.domain.usecase

import h.b.b

/**
 * Refreshes favorites using the given access token; the result type is b.
 */
interface RefreshFavoriteUseCase {
    fun execute(accessToken: String): b
}
