/*
 * Contract to persist one AppConfigModel and read it back as an Rx Single.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import com.vellelia.android.trueyou.data.local.preference.model.AppConfigModel
import io.reactivex.Completable
import io.reactivex.Single

interface AppConfigLocalRepository {
    fun saveAppConfig(appConfigModel: AppConfigModel): Completable

    fun getAppConfig(): Single<AppConfigModel>
}
