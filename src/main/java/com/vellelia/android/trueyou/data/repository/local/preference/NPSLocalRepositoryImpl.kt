/*
 * Keeps the NPS remind count, redeem count and active flag in shared preferences under three
 * separate keys. Each save writes the value passed in unchanged. Each read returns the stored
 * value, or its default constant when nothing is stored, and storage is touched when the method is
 * called rather than on subscription.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import com.vellelia.android.trueyou.data.local.preference.SharedPreference
import io.reactivex.Completable
import io.reactivex.Single

class NPSLocalRepositoryImpl(private val sharedPref: SharedPreference) : NPSLocalRepository {

    override fun saveRemindCount(remindCount: Int): Completable {
        sharedPref.put("remind_count", remindCount)
        return Completable.complete()
    }

    override fun getRemindCount(): Single<Int> {
        return Single.just(sharedPref.get("remind_count", REMIND_COUNT_DEFAULT_VALUE))
    }

    override fun saveRedeemCount(redeemCount: Int): Completable {
        sharedPref.put("redeem_count", redeemCount)
        return Completable.complete()
    }

    override fun getRedeemCount(): Single<Int> {
        return Single.just(sharedPref.get("redeem_count", REDEEM_COUNT_DEFAULT_VALUE))
    }

    override fun setActiveNPS(isActiveNPS: Boolean): Completable {
        sharedPref.put("nps_active", isActiveNPS)
        return Completable.complete()
    }

    override fun isActiveNPS(): Single<Boolean> {
        // Before any setActiveNPS call this emits true, since IS_ACTIVE_NPS_DEFAULT_VALUE is true.
        return Single.just(sharedPref.get("nps_active", IS_ACTIVE_NPS_DEFAULT_VALUE))
    }
}
