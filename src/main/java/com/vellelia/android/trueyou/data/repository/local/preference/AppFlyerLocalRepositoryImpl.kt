/*
 * Stores the AppFlyerModel as one Gson JSON string under PREF_APPFLYER. Every method acts on
 * storage at call time and returns an already finished Rx result.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import com.google.gson.Gson
import com.vellelia.android.trueyou.data.local.preference.SharedPreference
import com.vellelia.android.trueyou.data.local.preference.model.AppFlyerModel
import io.reactivex.Completable
import io.reactivex.Single

class AppFlyerLocalRepositoryImpl(private val sharedPref: SharedPreference) : AppFlyerLocalRepository {
    override fun saveAppFlyer(appFlyerModel: AppFlyerModel): Completable {
        sharedPref.put(PREF_APPFLYER, Gson().toJson(appFlyerModel))
        return Completable.complete()
    }

    override fun getAppFlyer(): Single<AppFlyerModel> {
        val gson = Gson()
        val json: String? = sharedPref.get(PREF_APPFLYER)
        // An absent or cleared entry parses to null, so a default AppFlyerModel() is emitted;
        // malformed JSON throws from fromJson before any Single exists.
        val value: AppFlyerModel? = gson.fromJson(json ?: "", AppFlyerModel::class.java)
        return Single.just(value ?: AppFlyerModel())
    }

    override fun clearAppFlyer(): Completable {
        sharedPref.remove(PREF_APPFLYER)
        return Completable.complete()
    }
}
