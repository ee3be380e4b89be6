/*
 * Contract for clearing user data when the user's data is refreshed.
 */
package com.vellelia.android.trueyou.domain.usecase

import io.reactivex.Completable

interface ClearDataUserRefreshUseCase {
    fun execute(): Completable
}
