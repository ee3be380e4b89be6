/*
 * Contract to save, read and clear the stored ProfileModel; the read's type allows null, so
 * callers must handle a missing profile.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import com.vellelia.android.trueyou.data.local.preference.model.ProfileModel
import io.reactivex.Completable
import io.reactivex.Single

interface ProfileLocalRepository {
    fun saveProfile(profileModel: ProfileModel): Completable

    fun getProfile(): Single<ProfileModel?>

    fun clearProfile(): Completable
}
