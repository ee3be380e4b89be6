/*
 * Stores the AppConfigModel as one Gson JSON string under PREF_APP_CONFIG and parses it back, both
 * at call time rather than on subscription.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import com.google.gson.Gson
import com.vellelia.android.trueyou.data.local.preference.SharedPreference
import com.vellelia.android.trueyou.data.local.preference.model.AppConfigModel
import io.reactivex.Completable
import io.reactivex.Single

class AppConfigLocalRepositoryImpl(private val sharedPref: SharedPreference) : AppConfigLocalRepository {
    override fun saveAppConfig(appConfigModel: AppConfigModel): Completable {
        sharedPref.put(PREF_APP_CONFIG, Gson().toJson(appConfigModel))
        return Completable.complete()
    }

    override fun getAppConfig(): Single<AppConfigModel> {
        val gson = Gson()
        val json: String? = sharedPref.get(PREF_APP_CONFIG)
        // When nothing is stored, Gson returns null and a default AppConfigModel() is emitted;
        // malformed JSON makes fromJson throw here, outside the Single.
        val value: AppConfigModel? = gson.fromJson(json ?: "", AppConfigModel::class.java)
        return Single.just(value ?: AppConfigModel())
    }
}
