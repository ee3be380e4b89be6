/*
 * Contract for the NPS state kept on the device: a remind count, a redeem count and an active
 * flag, each with its own save and read.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import io.reactivex.Completable
import io.reactivex.Single

interface NPSLocalRepository {
    fun saveRemindCount(remindCount: Int): Completable

    fun getRemindCount(): Single<Int>

    fun saveRedeemCount(redeemCount: Int): Completable

    fun getRedeemCount(): Single<Int>

    fun setActiveNPS(isActiveNPS: Boolean): Completable

    fun isActiveNPS(): Single<Boolean>
}
