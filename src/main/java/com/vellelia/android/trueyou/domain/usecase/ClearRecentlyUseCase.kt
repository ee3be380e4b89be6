/*
 * Contract for removing the stored list of recent items.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface ClearRecentlyUseCase {
    fun execute(): Completable
}
