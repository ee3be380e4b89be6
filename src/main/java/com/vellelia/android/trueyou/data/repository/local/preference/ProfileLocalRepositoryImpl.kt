/*
 * Keeps one ProfileModel as Gson JSON under the PREF_PROFILE key of SharedPreference. Each method
 * reads, writes or removes that entry as soon as it is called, before anything subscribes, and
 * then returns an already finished Rx result.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import com.google.gson.Gson
import com.vellelia.android.trueyou.data.local.preference.SharedPreference
import com.vellelia.android.trueyou.data.local.preference.model.ProfileModel
import io.reactivex.Completable
import io.reactivex.Single

class ProfileLocalRepositoryImpl(private val sharedPref: SharedPreference) :
    ProfileLocalRepository {

    override fun clearProfile(): Completable {
        sharedPref.remove(PREF_PROFILE)
        return Completable.complete()
    }

    override fun getProfile(): Single<ProfileModel?> {
        // A missing entry becomes an empty string, which Gson parses to null, so the fallback
        // returns a default ProfileModel.
        val profile = Gson().fromJson(sharedPref.get(PREF_PROFILE) as String? ?: "", ProfileModel::class.java)
        return Single.just(profile ?: ProfileModel())
    }

    override fun saveProfile(profileModel: ProfileModel): Completable {
        sharedPref.put(PREF_PROFILE, Gson().toJson(profileModel))
        return Completable.complete()
    }
}
