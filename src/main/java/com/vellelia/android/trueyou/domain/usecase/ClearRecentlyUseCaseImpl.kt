/*
 * Removes the "listRecently" preference when execute is called rather than on subscription, then
 * returns an already-completed Completable.
 */
package com.vellelia.android.trueyou.domain.usecase

import com.vellelia.android.trueyou.data.local.preference.SharedPreference
import io.reactivex.Completable

class ClearRecentlyUseCaseImpl(private val sharedPref: SharedPreference) : ClearRecentlyUseCase {

    override fun execute(): Completable {
        sharedPref.remove("listRecently")
        return Completable.complete()
    }
}
