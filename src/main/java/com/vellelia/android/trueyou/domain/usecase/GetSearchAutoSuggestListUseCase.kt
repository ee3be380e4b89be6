/*
 * Declares how a search keyword becomes a list of suggestion strings, emitted once.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Single

interface GetSearchAutoSuggestListUseCase {

    fun execute(
        keyword: String
    )
            : Single<List<String>>

}
