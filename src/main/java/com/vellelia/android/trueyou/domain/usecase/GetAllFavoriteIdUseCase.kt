/*
 * Contract for listing the ids of all stored favorites as a Single.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface GetAllFavoriteIdUseCase {
    fun execute(): Single<List<String>>
}
