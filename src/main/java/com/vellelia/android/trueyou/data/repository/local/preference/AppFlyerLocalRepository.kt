/*
 * Contract to save, read back and clear one stored AppFlyerModel through Rx results.
 */
package com.vellelia.android.trueyou.data.repository.local.preference

import com.vellelia.android.trueyou.data.local.preference.model.AppFlyerModel
import io.reactivex.Completable
import io.reactivex.Single

interface AppFlyerLocalRepository {
    fun saveAppFlyer(appFlyerModel: AppFlyerModel): Completable

    fun getAppFlyer(): Single<AppFlyerModel>

    fun clearAppFlyer(): Completable
}
